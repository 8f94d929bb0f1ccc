/*
 * Set on the splash interstitial once it is shown. Dismissal and failure to show both call
 * navigateToHome, which opens HomeScreen_Activity and finishes the splash; a successful show is
 * only logged.
 */
package com.dorvaria.sounds.simulator;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
	public final SplashScreen_Activity host;

	public FullScreenAdCallback(SplashScreen_Activity host) {
		this.host = host;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		Log.d("interstitialAd==>", "The ad was dismissed.");
		SplashScreen_Activity.navigateToHome(host);
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		Log.d("interstitialAd==>", "The ad failed to show.");
		SplashScreen_Activity.navigateToHome(host);
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		Log.d("interstitialAd==>", "The ad was shown.");
	}
}
