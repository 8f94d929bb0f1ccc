/*
 * Sets up the home screen full screen with no title or action bar. When CommonDataClass.canShowAds
 * allows it, an adaptive banner is shown; otherwise the banner area is shrunk to zero height. It
 * also starts one interstitial load, whose state lives in InterstitialHolder's static fields so
 * that other screens can use it. Two buttons open other screens and finish this one, one shares a
 * store link as plain text, and one opens the rate dialog through RateClickListener. The pause,
 * resume and destroy callbacks pass through to the banner when one was created.
 */
package com.dorvaria.sounds.simulator;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.AdManager.CommonDataClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.InterstitialHolder;
import app.ads.InterstitialLoadCallback;

public class HomeScreen_Activity extends AppCompatActivity {
    public FrameLayout adContainer;
    /**
     * Written by RateClickListener each time the rate button is tapped.
     */
    public AlertDialog.Builder rateDialogBuilder;
    /**
     * Stays null when ads are off, which is why the lifecycle methods check it before use.
     */
    public AdView bannerAd;

    @Override
    @SuppressLint("NewApi")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Hide the action bar
        getSupportActionBar().hide();
        setContentView(R.layout.mainscreen_actitvitys);

        try {
            if (CommonDataClass.canShowAds(HomeScreen_Activity.this)) {
                adContainer = findViewById(R.id.ad_view_container);

                // Create a banner ad
                bannerAd = new AdView(HomeScreen_Activity.this);
                bannerAd.setAdUnitId(getString(R.string.Banner_1));

                AdSize adSize;
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidth;

                // In onCreate the container has normally not been laid out yet, so its width is 0
                // and the full screen width is used instead.
                if (adContainer.getWidth() == 0) {
                    adWidth = outMetrics.widthPixels;
                } else {
                    adWidth = adContainer.getWidth();
                }
                // Converts pixels to dp with truncation: 1080 px at density 2.75 gives 392.7, so
                // the banner is asked for at 392 dp.
                int adWidthDp = (int) (adWidth / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(HomeScreen_Activity.this, adWidthDp);

                // Set the desired ad size
                bannerAd.setAdSize(adSize);

                // Request the ad
                AdRequest adRequest = new AdRequest.Builder().build();

                bannerAd.loadAd(adRequest);

                // Add the banner to the ad container
                adContainer.addView(bannerAd);
            } else {
                // Set the height of the banner layout to 0
                View bannerLayout = findViewById(R.id.relBannerAds);
                // Collapses the banner strip when ads are off; a failure in either branch is
                // swallowed so the rest of the screen still loads.
                ViewGroup.LayoutParams layoutParams = bannerLayout.getLayoutParams();
                layoutParams.height = 0;
            }
        } catch (Exception e) {
        }

        try {
            // Loads only when no interstitial is held and the shared flag allows it. Clearing the
            // flag first means screens created while it stays false start no second load.
            if (InterstitialHolder.loadedAd == null) {
                if (InterstitialHolder.adsEnabled) {
                    InterstitialHolder.adsEnabled = false;
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(
                            HomeScreen_Activity.this,
                            getString(R.string.InterstitialAd_video),
                            adRequest,
                            new InterstitialLoadCallback());

                }
            }
        } catch (Exception e) {
            // Unlike the banner block, a failure here is rethrown unchecked out of onCreate.
            throw new RuntimeException(e);
        }


        try {
            findViewById(R.id.sound_car_simlatore).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(
                                    new Intent(HomeScreen_Activity.this.getApplicationContext(),
                                            MainScreen_Activity.class));
                            // Zero resources turn off the transition animation, and finish removes
                            // the home screen from the back stack.
                            HomeScreen_Activity.this.overridePendingTransition(0, 0);
                            HomeScreen_Activity.this.finish();

                        }
                    });
            findViewById(R.id.sound_enagin_lienrview).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(
                                    new Intent(HomeScreen_Activity.this.getApplicationContext(),
                                            SelectCar_Activity.class));
                            HomeScreen_Activity.this.overridePendingTransition(0, 0);
                            HomeScreen_Activity.this.finish();

                        }
                    });
            findViewById(R.id.share_liernview).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                // Sends the app name with a store link built from the package
                                // name. Failures are swallowed, including the case where no app
                                // can receive the share.
                                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                                        + " if you download this application so  please click on below link : https://play.google.com/store/apps/details?id="
                                        + getPackageName());
                                intent.setType("text/plain");
                                startActivity(intent);
                            } catch (Exception e) {

                            }
                        }
                    });
            // Passing the activity lets the listener store its dialog builder in rateDialogBuilder
            // and use it as the dialog's context.
            findViewById(R.id.rate_liernviews).setOnClickListener(
                    new RateClickListener(
                            HomeScreen_Activity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public final void onDestroy() {
        try {
            if (bannerAd != null) {
                // The banner is destroyed before the activity's own teardown in super.onDestroy.
                bannerAd.destroy();
            }
        } catch (Exception e) {
        }


        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {

        try {
            // Finishes the screen in place of the default back handling.
            finish();
        } catch (Exception e) {
        }

    }

    @Override
    public final void onPause() {
        try {
            if (bannerAd != null) {
                // The banner is paused before super.onPause and resumed after super.onResume, so
                // the two mirror each other.
                bannerAd.pause();
            }
        } catch (Exception e) {
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            if (bannerAd != null) {
                bannerAd.resume();
            }
        } catch (Exception e) {

        }
    }
}
