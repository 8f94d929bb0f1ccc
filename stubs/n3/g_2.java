// Stand-in for the Google Mobile Ads SDK (not served here): an interstitial load run on an executor.
package n3;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zs;

public final class g_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final InterstitialAdLoadCallback callback;

    // The last argument is not needed to answer "no fill".
    public g_2(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback, int format) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new zs(context, adUnitId).f(request.a, callback);
    }
}
