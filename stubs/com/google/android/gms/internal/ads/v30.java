// Stand-in for the Google Mobile Ads SDK (not served here): the SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class v30 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
