// Stand-in for the Google Mobile Ads SDK (not served here): a loaded interstitial, and the call that
// loads one. interstitial.LoadedInterstitial, w3.a_2 and n3.c_2 are the same ad under the app's other names.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zs;

import interstitial.InterstitialLoadListener;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadListener listener) {
        new zs(context, adUnitId).f(request.a, listener);
    }
}
