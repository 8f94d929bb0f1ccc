// Stand-in for the Google Mobile Ads SDK (not served here): initialises on an executor's thread,
// as o2_2 does.
package t3;

import android.content.Context;

public final class p2_2 extends o2_2 {
    public p2_2(r2_2 initializer, Context context) {
        super(initializer, context);
    }
}
