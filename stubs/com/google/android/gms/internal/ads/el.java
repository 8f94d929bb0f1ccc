// Stand-in for the Google Mobile Ads SDK (not served here): the flag registry. t3.r_2.d.c is the
// instance that reads flag values.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class el {
    public static final nm w9 = new nm();
    public static final nm x9 = new nm();

    // Would load the flags' remote values; there are none here, so the defaults stay.
    public static void a(Context context) {
    }

    public Object a(nm flag) {
        return flag.d();
    }
}
