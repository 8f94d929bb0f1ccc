// Stand-in for the User Messaging Platform SDK (not served here): the application and the SharedPreferences that keep the consent status.
package y4;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class e_2 {
	public final Application a;
	/** "consent_status": 0 unknown, 1 not required, 2 required, 3 obtained. */
	public final SharedPreferences b;

	public e_2(Application app) {
		a = app;
		b = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
	}
}
