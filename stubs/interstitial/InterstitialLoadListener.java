// Stand-in for the Google Mobile Ads SDK (not served here): callback for an interstitial load. It is
// an n3.d_2 under other names, so the one loader (zs) answers both.
package interstitial;

import adsupport.LoadError;

import m3.k_2;

import n3.d_2;

public abstract class InterstitialLoadListener extends d_2 {
    public abstract void onFailed(LoadError error);

    public abstract void onLoaded(Object interstitialAd);

    @Override
    public final void e(k_2 error) {
        onFailed(error);
    }

    @Override
    public final void g(Object interstitialAd) {
        onLoaded(interstitialAd);
    }
}
