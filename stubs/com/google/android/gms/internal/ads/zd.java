// Stand-in for the Google Mobile Ads SDK (not served here): a helper that clears the light
// navigation bars appearance.
package com.google.android.gms.internal.ads;

import android.view.WindowInsetsController;

public final class zd {
    public static void d(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
