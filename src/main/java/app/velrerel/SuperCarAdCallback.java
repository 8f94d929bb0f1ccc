package app.velrerel;

import android.util.Log;

import com.dorvaria.sounds.simulator.MainScreenSuperCar_Activity;

public final class SuperCarAdCallback extends androidx.activity.result.c_2
{
    public final SuperCarAdLoadCallback loadCallback;

    public SuperCarAdCallback(SuperCarAdLoadCallback loadCallback)
    {
        this.loadCallback = loadCallback;
    }

    /**
     * Dismissal and a failed show both end in openSelectCar, so the user moves on whatever the ad
     * does.
     */
    @Override
    public final void d()
    {
        Log.d("interstitialAd==>", "The ad was dismissed.");
        loadCallback.activity.openSelectCar();
    }

    @Override
    public final void f()
    {
        Log.d("interstitialAd==>", "The ad failed to show.");
        MainScreenSuperCar_Activity mainScreenSuperCar_Activity = loadCallback.activity;
        // Checked first, because the load callback normally dismissed the dialog before showing.
        if (mainScreenSuperCar_Activity.adProgressDialog != null && mainScreenSuperCar_Activity.adProgressDialog.isShowing())
        {
            mainScreenSuperCar_Activity.adProgressDialog.dismiss();
        }
        mainScreenSuperCar_Activity.openSelectCar();
    }

    @Override
    public final void h() { Log.d("interstitialAd==>", "The ad was shown."); }
}
