// Stand-in for the User Messaging Platform SDK (not served here): builds a consent form (e gives a new y4.l_2).
package com.google.android.gms.internal.ads;

import y4.b1_2;
import y4.e_2;
import y4.l_2;
import y4.n_2;

public final class fj1 {
	public final b1_2 e;

	public fj1(e_2 store, n_2 source) {
		e = () -> new l_2(store);
	}
}
