package app.velrerel;

import android.util.Log;

import adsupport.LoadError;

import com.dorvaria.sounds.simulator.MainScreen_Activity;

import interstitial.InterstitialLoadListener;
import interstitial.LoadedInterstitial;

public final class MainAdLoadCallback extends InterstitialLoadListener
{
    public final MainScreen_Activity activity;

    public MainAdLoadCallback(MainScreen_Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onFailed(LoadError error)
    {
        // A failed load still closes the progress dialog and shows the home screen, so the ad
        // never blocks the user.
        Log.i("interstitialAd==>", error.message);
        MainScreen_Activity mainScreen_Activity = activity;
        if (mainScreen_Activity.progressDialog != null && mainScreen_Activity.progressDialog.isShowing())
        {
            mainScreen_Activity.progressDialog.dismiss();
        }
        mainScreen_Activity.showHomeScreen();
    }

    @Override
    public final void onLoaded(Object loadedAd)
    {
        LoadedInterstitial interstitialAd = (LoadedInterstitial) loadedAd;
        MainScreen_Activity activity = this.activity;
        Log.i("interstitialAd==>", "onAdLoaded");
        // The dialog is closed before show(), so it does not remain over the ad.
        if (activity.progressDialog != null && activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
        }
        interstitialAd.show(activity);
        // The show callback reaches the same activity through this load callback.
        interstitialAd.setCallback(new MainAdCallback(this));
    }
}
