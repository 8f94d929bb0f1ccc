// Stand-in for the Google Mobile Ads SDK (not served here): a loaded interstitial under another name.
package interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class LoadedInterstitial extends InterstitialAd {
    private c_2 callback;

    // The stand-in has no ad to display, so showing fails: the callback hears f(), posted like the
    // SDK's callbacks, so a callback set right after show() (as the app does) is the one told.
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.f();
            }
        });
    }

    public void e(Activity activity) {
        show(activity);
    }

    public void setCallback(c_2 callback) {
        this.callback = callback;
    }
}
