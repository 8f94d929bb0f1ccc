/*
 * Loads an interstitial for MainScreen_Activity and closes the activity's progressDialog, if it is
 * showing, as soon as loading ends. A failed load goes straight to showHomeScreen. A successful
 * load shows the ad and leaves the next step to MainAdCallback, which also ends in showHomeScreen.
 */
package app.velrerel;

import android.util.Log;

import com.dorvaria.sounds.simulator.MainScreen_Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class MainAdLoadCallback extends InterstitialAdLoadCallback
{
    public final MainScreen_Activity activity;

    public MainAdLoadCallback(MainScreen_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error)
    {
        Log.i("interstitialAd==>", error.getMessage());
        if (activity.progressDialog != null && activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
        }
        activity.showHomeScreen();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd)
    {
        Log.i("interstitialAd==>", "onAdLoaded");
        if (activity.progressDialog != null && activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
        }
        // MainAdCallback receives this object so it can reach the same activity when the ad closes
        // or fails to show.
        interstitialAd.show(activity);
        interstitialAd.setFullScreenContentCallback(new MainAdCallback(this));
    }
}
