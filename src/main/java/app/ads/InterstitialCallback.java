/*
 * Ends the life of a shown interstitial ad. When the ad is dismissed or fails to show, it clears
 * InterstitialHolder.loadedAd and fires the one-shot InterstitialHolder.fullScreenCallback; a
 * successful show is only logged. InterstitialLoadCallback attaches an instance to each ad it
 * loads.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback
{
    @Override
    public final void onAdDismissedFullScreenContent()
    {
        // Cleared first, so later code sees no ad ready until a new load stores one.
        InterstitialHolder.loadedAd = null;
        Log.d("interstitialAd==>", "The ad was dismissed.");
        // The pending callback is run through i() and then nulled, so it fires once per
        // registration.
        if (InterstitialHolder.fullScreenCallback != null)
        {
            InterstitialHolder.fullScreenCallback.i();
            InterstitialHolder.fullScreenCallback = null;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError)
    {
        // A failed show is handled exactly like a dismissal, so whoever registered
        // fullScreenCallback still continues.
        InterstitialHolder.loadedAd = null;
        Log.d("interstitialAd==>", "The ad failed to show.");
        if (InterstitialHolder.fullScreenCallback != null)
        {
            InterstitialHolder.fullScreenCallback.i();
            InterstitialHolder.fullScreenCallback = null;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
        Log.d("interstitialAd==>", "The ad was shown.");
    }
}
