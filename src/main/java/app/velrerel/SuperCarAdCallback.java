/*
 * Ends the interstitial shown by SuperCarAdLoadCallback. Whether the user closes the ad or it
 * fails to show, the activity reached through loadCallback moves on with openSelectCar. A failed
 * show first closes adProgressDialog if it is still up.
 */
package app.velrerel;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.dorvaria.sounds.simulator.MainScreenSuperCar_Activity;

public final class SuperCarAdCallback extends FullScreenContentCallback
{
    public final SuperCarAdLoadCallback loadCallback;

    public SuperCarAdCallback(SuperCarAdLoadCallback loadCallback)
    {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        Log.d("interstitialAd==>", "The ad was dismissed.");
        // Dismissal leaves adProgressDialog alone, since SuperCarAdLoadCallback.onAdLoaded closes
        // it before showing the ad.
        loadCallback.activity.openSelectCar();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError)
    {
        Log.d("interstitialAd==>", "The ad failed to show.");
        MainScreenSuperCar_Activity activity = loadCallback.activity;
        // Both the null check and isShowing are needed so that dismiss runs only on a dialog that
        // exists and is visible.
        if (activity.adProgressDialog != null && activity.adProgressDialog.isShowing())
        {
            activity.adProgressDialog.dismiss();
        }
        activity.openSelectCar();
    }

    @Override
    public final void onAdShowedFullScreenContent() { Log.d("interstitialAd==>", "The ad was shown."); }
}
