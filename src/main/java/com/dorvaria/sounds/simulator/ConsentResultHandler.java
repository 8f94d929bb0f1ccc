/*
 * Reacts to the consent form closing for SplashScreen_Activity. When the stored consent status
 * reads 3, it sets the LoadAdShared flag and starts the splash interstitial. In every case it then
 * calls requestConsent again.
 */
package com.dorvaria.sounds.simulator;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import y4.g1_2;

public final class ConsentResultHandler implements ConsentForm.OnConsentFormDismissedListener {
	public final SplashScreen_Activity host;

	public ConsentResultHandler(SplashScreen_Activity host) {
		this.host = host;
	}

	@Override
	public final void onConsentFormDismissed(FormError formError) {
		g1_2 info = host.consentInfo;
		boolean ready;
		synchronized (info.d) {
			ready = info.e;
		}
		// A status is read only while e is true; before that the check sees 0, so the flag and the
		// ad are skipped.
		if ((!ready ? 0 : info.a.b.getInt("consent_status", 0)) == 3) {
			SharedPreferences preferences = host.getSharedPreferences("LoadAdShared", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("LoadAdSharedBool", true);
			editor.apply();

			try {
				host.loadInterstitial();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		// Also reached with an error from requestConsent when a form cannot be shown, so each
		// close or show error leads to a new form request.
		host.requestConsent();
	}
}
