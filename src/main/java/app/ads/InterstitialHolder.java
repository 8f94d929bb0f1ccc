/*
 * Static state shared by the interstitial classes. InterstitialLoadCallback fills loadedAd, and
 * InterstitialCallback clears it and then runs and clears fullScreenCallback once a show ends.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialHolder
{
    public static InterstitialAd                 loadedAd           = null;
    public static FullScreenContentCallback      fullScreenCallback = null;
    public static Boolean                        adsEnabled         = true;
}
