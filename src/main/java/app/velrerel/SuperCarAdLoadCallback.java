/*
 * Loads an interstitial for MainScreenSuperCar_Activity and closes its adProgressDialog, if it is
 * showing, as soon as loading ends. A failed load goes straight to openSelectCar. A successful
 * load shows the ad and leaves the next step to SuperCarAdCallback, which also ends in
 * openSelectCar.
 */
package app.velrerel;

import android.util.Log;

import com.dorvaria.sounds.simulator.MainScreenSuperCar_Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class SuperCarAdLoadCallback extends InterstitialAdLoadCallback
{
    public final MainScreenSuperCar_Activity activity;

    public SuperCarAdLoadCallback(MainScreenSuperCar_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error)
    {
        Log.i("interstitialAd==>", error.getMessage());
        if (activity.adProgressDialog != null && activity.adProgressDialog.isShowing())
        {
            activity.adProgressDialog.dismiss();
        }
        activity.openSelectCar();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd)
    {
        Log.i("interstitialAd==>", "onAdLoaded");
        if (activity.adProgressDialog != null && activity.adProgressDialog.isShowing())
        {
            activity.adProgressDialog.dismiss();
        }
        // SuperCarAdCallback receives this object so it can reach the same activity when the ad
        // closes or fails to show.
        interstitialAd.show(activity);
        interstitialAd.setFullScreenContentCallback(new SuperCarAdCallback(this));
    }
}
