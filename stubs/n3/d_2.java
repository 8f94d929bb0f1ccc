// Stand-in for the Google Mobile Ads SDK (not served here): callback for an interstitial load: e on
// failure, g with the loaded ad.
package n3;

import m3.k_2;

public abstract class d_2 {
    public abstract void e(k_2 error);

    public abstract void g(Object interstitialAd);
}
