// Stand-in for the Google Mobile Ads SDK (not served here): the full-screen content callback. Every
// event does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    // A further event; the app also calls it itself when its own flow after the ad is done.
    public void i() {
    }
}
