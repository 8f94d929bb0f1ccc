// Stand-in for the Google Mobile Ads SDK (not served here): a loaded interstitial, and the call that
// loads one.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.zs;

public abstract class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new zs(context, adUnitId).f(request.a, loadCallback);
    }

    // The stand-in has no ad to display, so showing fails: the callback hears of it, posted like the
    // SDK's callbacks, so a callback set right after show() (as the app does) is the one told.
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError("No ad to show."));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
