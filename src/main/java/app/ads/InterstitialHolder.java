package app.ads;

import interstitial.LoadedInterstitial;

/**
 * Static state shared by the ad callbacks. loadedAd is null when nothing has loaded, or after the
 * ad was dismissed or failed to show.
 */
public final class InterstitialHolder
{
    public static LoadedInterstitial             loadedAd           = null;
    public static androidx.activity.result.c_2   fullScreenCallback = null;
    public static Boolean                        adsEnabled         = true;
}
