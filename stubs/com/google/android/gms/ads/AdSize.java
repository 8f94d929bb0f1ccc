// Stand-in for the Google Mobile Ads SDK (not served here): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    // An adaptive banner: the given width at the standard banner height.
    protected AdSize(int widthDp) {
        width = widthDp;
        height = 50;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
