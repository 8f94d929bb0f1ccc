// Stand-in for the User Messaging Platform SDK (not served here): a consent form factory.
// The package is the one the app's code names; this is not part of AppCompat.
package androidx.appcompat.widget;

import y4.e_2;
import y4.n_2;

public final class l_2 {
	public final e_2 h;
	/** The form source the caller picked. */
	public n_2 i;

	public l_2(e_2 store) {
		h = store;
	}
}
