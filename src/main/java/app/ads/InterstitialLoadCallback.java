package app.ads;

import android.util.Log;

import adsupport.LoadError;

import interstitial.InterstitialLoadListener;
import interstitial.LoadedInterstitial;

public final class InterstitialLoadCallback extends InterstitialLoadListener
{
    @Override
    public final void onFailed(LoadError loadAdError)
    {
        Log.i("interstitialAd==>", loadAdError.message);
        // loadedAd stays null after a failure, meaning no ad is ready.
        InterstitialHolder.loadedAd = null;
    }

    @Override
    public final void onLoaded(Object interstitialAd)
    {
        InterstitialHolder.loadedAd = (LoadedInterstitial) interstitialAd;
        Log.i("interstitialAd==>", "onAdLoaded");
        // Attached so that dismissal or a failed show clears the holder again.
        InterstitialHolder.loadedAd.setCallback(new InterstitialCallback());
    }
}
