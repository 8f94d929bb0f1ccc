// Stand-in for the User Messaging Platform SDK (not served here): holder of the activity a consent form is shown over.
package y4;

import android.app.Activity;

public final class k_2 {
	public Activity a;
}
