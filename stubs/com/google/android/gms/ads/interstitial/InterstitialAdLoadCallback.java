// Stand-in for the Google Mobile Ads SDK (not served here): callback for an interstitial load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    public abstract void onAdLoaded(InterstitialAd interstitialAd);
}
