/*
 * Shows the car list as a two-column grid backed by CarListAdapter, with a one-second fade on
 * entry. When ads are allowed, it also shows an adaptive banner sized to the screen width. The
 * banner is paused, resumed and destroyed along with the activity. Back opens HomeScreen_Activity
 * and finishes this screen.
 */
package com.dorvaria.sounds.simulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.AdManager.CommonDataClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.velrerel.CarListAdapter;
import app.velrerel.GridSpacingDecoration;

public class SelectCar_Activity extends Activity {
	/**
	 * Stays null when ads are off, which is why each lifecycle method checks it before use.
	 */
	public AdView bannerAd;
	public FrameLayout adContainer;

	@Override
	public final void onBackPressed() {
		try {
			startActivity(new Intent(this,
					HomeScreen_Activity.class));
			overridePendingTransition(0, 0);
			finish();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.selectcar_actitvitys);

		//Banner Ads
		try {
			if (CommonDataClass.shouldShowAds(SelectCar_Activity.this)) {
				this.adContainer = findViewById(R.id.ad_view_container);
				this.bannerAd = new AdView(this);
				this.bannerAd.setAdUnitId(getString(R.string.Admanager_Banner));
				Display display = getWindowManager().getDefaultDisplay();
				DisplayMetrics outMetrics = new DisplayMetrics();
				display.getMetrics(outMetrics);

				float density = outMetrics.density;

				// getWidth returns 0 before the first layout pass, which is the case during
				// onCreate, so the display width is used instead.
				float adWidthPixels = this.adContainer.getWidth();
				if (adWidthPixels == 0) {
					adWidthPixels = outMetrics.widthPixels;
				}
				// Adaptive sizes are given in dp, so pixels are divided by the density: 1080 px at
				// density 2.75 gives 392.7, truncated to 392 dp.
				int adWidth = (int) (adWidthPixels / density);

				AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getApplicationContext(), adWidth);

				bannerAd.setAdSize(adSize);

				// Create an ad request.
				AdRequest adRequest = new AdRequest.Builder().build();

				// Start loading the ad in the background.
				this.bannerAd.loadAd(adRequest);
				// Add the AdView to the view hierarchy.
				this.adContainer.addView(this.bannerAd);
			}else {
				// With ads off, the banner area is given zero height so it takes no space.
				findViewById(R.id.relBannerAds).getLayoutParams().height = 0;
			}
		}catch (Exception e)
		{

		}

// set the transition
		Transition transition = new Fade();

// change the time (in millis)
		transition.setDuration(1000);

// add stranstition to activity
		getWindow().setEnterTransition(transition);

		RecyclerView carRecyclerView = findViewById(
				R.id.car_recyviews);
		carRecyclerView.setFocusable(false);
		carRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		carRecyclerView.setNestedScrollingEnabled(false);
		carRecyclerView.addItemDecoration(new GridSpacingDecoration());
		CarListAdapter carRecyclerAdapter = new CarListAdapter(
				SelectCar_Activity.this);
		carRecyclerView.setAdapter(carRecyclerAdapter);
	}

	/**
	 * Called when leaving the activity
	 */
	@Override
	public final void onPause() {
		// The banner is paused before the superclass call here and resumed after it in onResume.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	/**
	 * Called when returning to the activity
	 */
	@Override
	public final void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

	/**
	 * Called before the activity is destroyed
	 */
	@Override
	public final void onDestroy() {
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}
}
