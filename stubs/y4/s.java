// Stand-in for the User Messaging Platform SDK (not served here): entry point giving the consent info and the form builder.
package y4;

import android.app.Application;
import android.content.Context;

public final class s {
	private final e_2 store;

	private s(Context context) {
		store = new e_2((Application) context.getApplicationContext());
	}

	/** Everything lives in the app's SharedPreferences, so a fresh instance per call sees the same state. */
	public static s a(Context context) {
		return new s(context);
	}

	public g1_2 b() {
		return new g1_2(store);
	}

	public m_2 c() {
		return new m_2(store);
	}
}
