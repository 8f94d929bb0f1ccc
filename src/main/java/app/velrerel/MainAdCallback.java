package app.velrerel;

import android.util.Log;

import com.dorvaria.sounds.simulator.MainScreen_Activity;

public final class MainAdCallback extends androidx.activity.result.c_2
{
    public final MainAdLoadCallback loadCallback;

    public MainAdCallback(MainAdLoadCallback loadCallback)
    {
        this.loadCallback = loadCallback;
    }

    /**
     * Dismissal and a failed show both lead to showHomeScreen, so the home screen opens whatever
     * the ad does.
     */
    @Override
    public final void d()
    {
        Log.d("interstitialAd==>", "The ad was dismissed.");
        loadCallback.activity.showHomeScreen();
    }

    @Override
    public final void f()
    {
        Log.d("interstitialAd==>", "The ad failed to show.");
        MainScreen_Activity mainScreen_Activity = loadCallback.activity;
        // Checked first, because the load callback normally dismissed the dialog before showing.
        if (mainScreen_Activity.progressDialog != null && mainScreen_Activity.progressDialog.isShowing())
        {
            mainScreen_Activity.progressDialog.dismiss();
        }
        mainScreen_Activity.showHomeScreen();
    }

    @Override
    public final void h() { Log.d("interstitialAd==>", "The ad was shown."); }
}
