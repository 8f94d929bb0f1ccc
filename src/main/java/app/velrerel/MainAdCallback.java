/*
 * Ends the interstitial shown by MainAdLoadCallback. Whether the user closes the ad or it fails to
 * show, the activity reached through loadCallback moves on with showHomeScreen. A failed show
 * first closes the progress dialog if it is still up.
 */
package app.velrerel;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.dorvaria.sounds.simulator.MainScreen_Activity;

public final class MainAdCallback extends FullScreenContentCallback
{
    public final MainAdLoadCallback loadCallback;

    public MainAdCallback(MainAdLoadCallback loadCallback)
    {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        Log.d("interstitialAd==>", "The ad was dismissed.");
        // Dismissal leaves progressDialog alone, since MainAdLoadCallback.onAdLoaded closes it
        // before showing the ad.
        loadCallback.activity.showHomeScreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError)
    {
        Log.d("interstitialAd==>", "The ad failed to show.");
        MainScreen_Activity activity = loadCallback.activity;
        // Both the null check and isShowing are needed so that dismiss runs only on a dialog that
        // exists and is visible.
        if (activity.progressDialog != null && activity.progressDialog.isShowing())
        {
            activity.progressDialog.dismiss();
        }
        activity.showHomeScreen();
    }

    @Override
    public final void onAdShowedFullScreenContent() { Log.d("interstitialAd==>", "The ad was shown."); }
}
