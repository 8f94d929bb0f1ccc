// Stand-in for the Google Mobile Ads SDK (not served here): the interstitial loader.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class zs {
    public zs(Context context, String adUnitId) {
    }

    // No ad network can be reached, so every load answers "no fill". Like the SDK's callbacks, the
    // answer arrives on the main thread after this call has returned.
    public void f(Object request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }
}
