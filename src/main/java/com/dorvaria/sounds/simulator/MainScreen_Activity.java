/*
 * Hosts the horn screens in one container and swaps fragments by a step number kept in a static
 * field; it also picks a camera id for the torch. Back from any inner step returns to step 0. Back
 * from step 0 leads to HomeScreen_Activity, with an interstitial first when ads are allowed. A
 * cached ad is shown after a one-second progress dialog, and otherwise a new ad is requested
 * through MainAdLoadCallback.
 */
package com.dorvaria.sounds.simulator;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.Toast;

import app.ads.InterstitialHolder;

import app.velrerel.VelreRelFragment;
import app.velrerel.VelreRelHost;
import app.velrerel.HornSoundFragment;
import app.velrerel.MainAdLoadCallback;
import app.velrerel.VolumeFragment;
import app.velrerel.WheelBackgroundFragment;

import com.AdManager.CommonDataClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

public class MainScreen_Activity extends AppCompatActivity implements VelreRelHost {
	public ProgressDialog progressDialog;
	public CameraManager cameraManager;
	public String cameraId;
	/**
	 * Static, so the current step is kept across instances of this activity; in this class only
	 * showFragment writes it.
	 */
	public static int step;
	public int hornSoundRes = R.raw.car_horn_sound1;
	public boolean torchOn = false;

	@Override
	public final void onBackPressed() {
		try {
				// Any step other than 0 goes back to step 0 instead of leaving; onCreate starts at
				// step 1, so the first back press lands on step 0 and the second one leaves.
				if(step !=0){
				showFragment(0);
			} else {
				// An ad is already cached in InterstitialHolder: a non-cancelable dialog covers
				// the one-second delay before it is shown.
				if (InterstitialHolder.loadedAd != null) {
					try {
						if (CommonDataClass.shouldShowAds(getApplicationContext())) {
							progressDialog = ProgressDialog.show(MainScreen_Activity.this, "",
									"Showing Ads...", true);
							progressDialog.setCancelable(false);
							progressDialog.setCanceledOnTouchOutside(false);
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									if (progressDialog != null && progressDialog.isShowing()) {
										progressDialog.dismiss();
									}
									// The static holder is read again after the delay instead of
									// reusing the earlier check; if it is empty, the home screen
									// opens at once.
									if (InterstitialHolder.loadedAd != null) {
										InterstitialHolder.loadedAd.show(MainScreen_Activity.this);
										InterstitialHolder.fullScreenCallback = new FullScreenContentCallback() {
											@Override
											public void i() {
												showHomeScreen();
											}
										};
									}else{
										showHomeScreen();
									}
								}

							}, 1000);

						} else {
							showHomeScreen();
						}
					} catch (Exception e) {
					}
				} else {

					try {
						// No cached ad: the dialog stays up while a new interstitial is requested,
						// and what follows is left to MainAdLoadCallback, which receives this
						// activity.
						if (CommonDataClass.shouldShowAds(getApplicationContext())) {
							progressDialog = ProgressDialog.show(MainScreen_Activity.this, "",
									"Showing Ads...", true);
							progressDialog.setCancelable(false);
							progressDialog.setCanceledOnTouchOutside(false);
							// Request a new ad if one isn't already loaded.
							AdRequest adRequest = new AdRequest.Builder().build();
							InterstitialAd.load(this,
									getString(R.string.InterstitialAd_1),
									adRequest,
									new MainAdLoadCallback(this));
						}else {
							showHomeScreen();
						}
					}catch (
					Exception e
					)
					{
						throw new RuntimeException(e);
					}
				}
			}
		}catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Opens HomeScreen_Activity without an animation and finishes this activity, so it is no
	 * longer on the back stack.
	 */
	public final void showHomeScreen() {
		startActivity(new Intent(getApplicationContext(),
						HomeScreen_Activity.class));
		overridePendingTransition(0, 0);
		finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mnscreesn_actitvitys);
		PreferenceManager.getDefaultSharedPreferences(this);

		cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

		try {
			// Takes the first camera id the system reports; an empty list throws
			// ArrayIndexOutOfBoundsException, which becomes a toast and leaves cameraId null.
			cameraId = cameraManager.getCameraIdList()[0];
		} catch (CameraAccessException e) {
			e.printStackTrace();
		} catch (ArrayIndexOutOfBoundsException e) {
			Toast.makeText(this, "Your device doesn't support flash light", Toast.LENGTH_SHORT).show();
		}

		// Starts at step 1, which puts WheelBackgroundFragment in the container.
		showFragment(1);
	}

	@Override
	public final void onResume() {
		super.onResume();

	}

	@Override
	public final void onRestart() {
		super.onRestart();

	}

	/**
	 * Records the step before swapping, then replaces whatever sits in R.id.horn_carsounds with
	 * the fragment for that step; a value outside 0 to 3 still updates step but leaves the
	 * container unchanged.
	 */
	public final void showFragment(int action) {
		step = action;
		if (action == 0) {
			androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
			androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.horn_carsounds, new VelreRelFragment(MainScreen_Activity.this));
			transaction.commit();
		} else if (action == 1) {
			androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
			androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.horn_carsounds, new WheelBackgroundFragment(MainScreen_Activity.this, MainScreen_Activity.this));
			transaction.commit();
		} else if (action == 2) {
			androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
			androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.horn_carsounds, new HornSoundFragment(MainScreen_Activity.this));
			transaction.commit();
		} else if (action == 3) {
			androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
			androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.replace(R.id.horn_carsounds, new VolumeFragment());
			transaction.commit();
		}
	}


}
