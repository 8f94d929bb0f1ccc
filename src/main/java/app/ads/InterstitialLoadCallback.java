/*
 * Feeds InterstitialHolder from ad loads. A failed load leaves loadedAd null; a successful one
 * stores the ad and attaches an InterstitialCallback.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError)
    {
        Log.i("interstitialAd==>", loadAdError.getMessage());
        InterstitialHolder.loadedAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd)
    {
        InterstitialHolder.loadedAd = interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        // Attached at load time, before any show, so the holder reset runs whichever code later
        // shows the ad.
        InterstitialHolder.loadedAd.setFullScreenContentCallback(new InterstitialCallback());
    }
}
