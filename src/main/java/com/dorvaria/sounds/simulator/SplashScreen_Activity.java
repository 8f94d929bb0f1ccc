/*
 * Splash screen that first starts the ads SDK. If an earlier run stored the LoadAdShared flag, it
 * loads the splash interstitial at once. Otherwise it updates the consent information and then
 * loads the consent form, which is shown only while the consent status reads 2.
 * ConsentResultHandler handles the form's close and starts the interstitial when the status reads
 * 3. A form load failure goes straight to the interstitial. The interstitial's load failure,
 * dismissal or failure to show leads to navigateToHome.
 */
package com.dorvaria.sounds.simulator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.el;
import com.google.android.gms.internal.ads.fj1;
import com.google.android.gms.internal.ads.nm;
import com.google.android.gms.internal.ads.p30;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.v30;
import com.google.android.gms.internal.ads.zs;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import t3.o2_2;
import t3.p2_2;
import t3.q2_2;
import t3.r2_2;
import t3.r_2;

import y4.f1_2;
import y4.g1_2;
import y4.j_2;
import y4.l_2;
import y4.m_2;
import y4.n_2;
import y4.s;

@SuppressLint("CustomSplashScreen")
public class SplashScreen_Activity extends Activity {
	public static final int defaultFlag = 0;
	/**
	 * Assigned only on the consent path in onCreate. Its readers, ConsentResultHandler and the
	 * form load listener, run only on that path, so it staying null on the flag path is never
	 * read.
	 */
	public g1_2 consentInfo;

	@Override
	public final void onBackPressed() {
		// finishAffinity closes this activity and the ones below it with the same affinity, so
		// back leaves the app instead of returning to an earlier screen.
		finishAffinity();
	}

	public static void navigateToHome(SplashScreen_Activity activity) {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				HomeScreen_Activity.class));
		activity.overridePendingTransition(0, 0);
		activity.finish();
	}

	/**
	 * Requests the splash interstitial and shows it as soon as it loads, attaching
	 * FullScreenAdCallback so that closing the ad or a failed show leads home.
	 */
	public final void loadInterstitial() {
		//Load interstitial ad and show when ready
		AdRequest adRequest = new AdRequest.Builder().build();
		String adUnitId = getString(R.string.Admanager_InterstitialAd_splash);
		InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.i("interstitialAd==>", loadAdError.getMessage());
				navigateToHome(SplashScreen_Activity.this);
			}

			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				Log.i("interstitialAd==>", "onAdLoaded");
				interstitialAd.show(SplashScreen_Activity.this);
				interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(SplashScreen_Activity.this));
			}
		};
		m4.l_2.e(adUnitId, "AdUnitId cannot be null.");
		m4.l_2.b("#008 Must be called on the main UI thread.");
		el.a(this);
		if ((Boolean) nm.i.d()) {
			if ((Boolean) r_2.d.c.a(el.x9)) {
				p30.b.execute(new n3.g_2(this, adUnitId, adRequest, loadCallback, 0));
				return;
			}
		}
		new zs(this, adUnitId).f(adRequest.a, loadCallback);
	}

	/**
	 * Loads the consent form and, on success, shows it in a full-screen dialog only while the
	 * status reads 2. A load failure, including the case with no form source, falls back to
	 * loadInterstitial.
	 */
	public final void requestConsent() {
		UserMessagingPlatform.OnConsentFormLoadSuccessListener loadCallback = new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
			@Override
			public void onConsentFormLoadSuccess(l_2 loadedForm) {
				SplashScreen_Activity activity = SplashScreen_Activity.this;
				g1_2 info = activity.consentInfo;
				boolean ready;
				synchronized (info.d) {
					ready = info.e;
				}
				// Any other status, or the not-ready case that reads as 0, leaves the form
				// unshown, and nothing else is started from this listener.
				if ((!ready ? 0 : info.a.b.getInt("consent_status", 0)) == 2) {
					ConsentResultHandler resultHandler = new ConsentResultHandler(activity);
					// Show the loaded form in a full-screen dialog
					if (Looper.myLooper() != Looper.getMainLooper()) {
						throw new IllegalStateException("Method must be call on main thread.");
					}
					// compareAndSet lets the form be shown once: a second attempt opens no dialog
					// and instead passes an error to the handler, which then calls requestConsent
					// again.
					if (!loadedForm.h.compareAndSet(false, true)) {
						FormError showError = new f1_2(!loadedForm.l ? "ConsentForm#show can only be invoked once."
								: "Privacy options form is being loading. Please try again later.", 3).a();
						resultHandler.onConsentFormDismissed(showError);
					} else {
						j_2 lifecycleCallbacks = new j_2(loadedForm, activity);
						loadedForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
						loadedForm.k.set(lifecycleCallbacks);
						loadedForm.b.a = activity;
						// A translucent, title-less theme and setCancelable(false) keep the form
						// full-screen and stop the back key from closing it.
						Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
						dialog.setContentView(loadedForm.g);
						dialog.setCancelable(false);
						Window window = dialog.getWindow();
						if (window == null) {
							FormError showError = new f1_2("Activity with null windows is passed in.", 3).a();
							resultHandler.onConsentFormDismissed(showError);
						} else {
							window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
							window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
							window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
									WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
							loadedForm.j.set(resultHandler);
							dialog.show();
							loadedForm.f = dialog;
							loadedForm.g.a("UMP_messagePresented", "");
						}
					}
				}
			}
		};
		// Failed to load a form.
		UserMessagingPlatform.OnConsentFormLoadFailureListener failureCallback = new UserMessagingPlatform.OnConsentFormLoadFailureListener() {

			@Override
			public void onConsentFormLoadFailure(FormError loadFormError) {
				try {
					//Load ad and show interstitial
					loadInterstitial();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};

		m_2 formBuilder = s.a(this).c();

		// This check and the one in the success listener both throw IllegalStateException off the
		// main thread, so requestConsent and its form callbacks must run on the UI thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("Method must be call on main thread.");
		}
		n_2 formSource = formBuilder.c.get();
		// With no form source, the failure listener runs immediately and the interstitial loads
		// without any form.
		if (formSource == null) {
			failureCallback.onConsentFormLoadFailure(new f1_2("No available form can be built.", 3).a());
		} else {
			androidx.appcompat.widget.l_2 formFactory = (androidx.appcompat.widget.l_2) formBuilder.a.d_4();
			formFactory.i = formSource;
			((l_2) new fj1(formFactory.h, formSource).e.d_4()).a(loadCallback, failureCallback);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; calling it afterwards throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.spalshscreesn_actitvitys);

		// Initialize the mobile ads SDK
		ResultLogger resultLogger = new ResultLogger();
		r2_2 adsInitializer = r2_2.c();
		// The labelled block lets the locked section leave early. If c is already set, the
		// listener is only queued. If d is set, the listener gets the stored status at once. Only
		// a caller that finds both unset sets c and goes on to the setup below.
		initialization: {
			synchronized (adsInitializer.a) {
				if (adsInitializer.c) {
					adsInitializer.b.add(resultLogger);
					break initialization;
				}
				if (adsInitializer.d) {
					resultLogger.onInitializationComplete(adsInitializer.b());
					break initialization;
				}
				adsInitializer.c = true;
				adsInitializer.b.add(resultLogger);
			}
			synchronized (adsInitializer.e) {
				try {
					adsInitializer.a(this);
					adsInitializer.f.z1(new q2_2(adsInitializer));
					adsInitializer.f.t0(new qu());
				} catch (RemoteException e) {
					v30.h("MobileAdsSettingManager initialization failed", e);
				}
				el.a(this);
				// Initialisation is handed to p30.a or p30.b when the matching flags read true;
				// otherwise it runs on this thread before onCreate continues.
				if ((Boolean) nm.a.d() && (Boolean) r_2.d.c.a(el.w9)) {
					v30.b("Initializing on bg thread");
					p30.a.execute(new o2_2(adsInitializer, this));
				} else if ((Boolean) nm.b.d() && (Boolean) r_2.d.c.a(el.w9)) {
					p30.b.execute(new p2_2(adsInitializer, this));
				} else {
					v30.b("Initializing on calling thread");
					adsInitializer.e(this);
				}
			}
		}

		SharedPreferences preferences = getSharedPreferences("LoadAdShared", MODE_PRIVATE);
		// This flag is written only by ConsentResultHandler, so a first launch with empty
		// preferences always takes the consent path below.
		boolean consentObtained = preferences.getBoolean("LoadAdSharedBool", false);
		if (consentObtained) {
			try {
				loadInterstitial();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		} else {
			ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();
			params.setTagForUnderAgeOfConsent(false);

			ConsentRequestParameters consentRequestParameters = params.build();

			// Must be assigned before the update call, because the update's success path reaches
			// requestConsent, whose form listener reads this field.
			consentInfo = s.a(this).b();
			consentInfo.a(
					this,
					consentRequestParameters,
					new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
						// Consent information has been updated: go on to the form when consent is required.
						@Override
						public void onConsentInfoUpdateSuccess() {
							// Called after every successful update; whether a form appears is
							// decided later by the status check in requestConsent.
							requestConsent();
						}
					},
					new ConsentInformation.OnConsentInfoUpdateFailureListener() {
						// Error trying updating the consent information
					});
		}
	}
}
