// Stand-in for the Google Mobile Ads SDK (not served here): a loaded interstitial and its load call
// under other names.
package w3;

import android.content.Context;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import interstitial.InterstitialLoadListener;
import interstitial.LoadedInterstitial;

public abstract class a_2 extends LoadedInterstitial {
    public static void b(Context context, String adUnitId, m3.e_2 request, InterstitialLoadListener listener) {
        InterstitialAd.load(context, adUnitId, request, listener);
    }

    public void c(c_2 callback) {
        setCallback(callback);
    }
}
