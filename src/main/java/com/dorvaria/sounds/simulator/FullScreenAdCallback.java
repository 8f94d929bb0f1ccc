package com.dorvaria.sounds.simulator;

import android.util.Log;

import androidx.activity.result.c_2;

/**
 * Dismissal and show failure both lead home, so the splash never remains after the ad; showing
 * only logs.
 */
public final class FullScreenAdCallback extends c_2 {
	public final SplashScreen_Activity host;

	public FullScreenAdCallback(SplashScreen_Activity host) {
		this.host = host;
	}

	@Override
	public final void d() {
		Log.d("interstitialAd==>", "The ad was dismissed.");
		SplashScreen_Activity.navigateToHome(host);
	}

	@Override
	public final void f() {
		Log.d("interstitialAd==>", "The ad failed to show.");
		SplashScreen_Activity.navigateToHome(host);
	}

	@Override
	public final void h() {
		Log.d("interstitialAd==>", "The ad was shown.");
	}
}
