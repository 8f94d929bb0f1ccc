/*
 * Drives a car-sound screen for the car chosen by CarListAdapter.selectedPosition, which indexes
 * the sound and image arrays. Every sound goes through the one soundPlayer field. Each control
 * that starts a sound first pauses and releases the current player and then creates a new one, so
 * only one sound plays at a time. The engine button sets engineOff, which gates accelerator and
 * brake presses but not the horn or the siren panel. The flash button drives the camera torch
 * through CameraManager. Back releases the sound and opens SelectCar_Activity, possibly after an
 * interstitial ad.
 */
package com.dorvaria.sounds.simulator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.AdManager.CommonDataClass;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Random;

import app.ads.InterstitialHolder;

import app.velrerel.BlinkThread;
import app.velrerel.CarListAdapter;
import app.velrerel.SuperCarAdLoadCallback;

public class MainScreenSuperCar_Activity extends Activity {

    public static final int requestCode = 0;
    public ImageView acceleratorButton;  // ImageView for Accelerator Gear
    public ImageView brakeButton;  // ImageView for Brake
    public TextView titleText;  // Title View
    public ImageView centerImage;  // Center Image for car

    public ImageView engineButton;  // for Engine
    public ImageView hornButton;  // for Horn
    public ImageView flashButton;  // for Flash light

    public View redSirenView;
    public View blueSirenView;
    public LinearLayout sirenLayout;

    public ProgressDialog adProgressDialog;
    /**
     * Interrupted and replaced each time the siren panel opens, and interrupted when the panel
     * closes.
     */
    public BlinkThread sirenThread;
    /**
     * sirenFlashMillis evaluates to 105.
     */
    public int
            blinkPhase = 0,
            sirenFlashMillis = 10 + 95;

    /**
     * The racing, horn, engine-start, engine-image and light-image arrays run in parallel. All
     * five are 14 long and indexed by CarListAdapter.selectedPosition, which must stay within 0
     * to 13. Adding a car means extending all five in the same order.
     */
    public final int[] racingSoundIds = {
            R.raw.car_racing_sound1,
            R.raw.car_racing_sound2,
            R.raw.car_racing_sound3,
            R.raw.car_racing_sound4,
            R.raw.car_racing_sound5,
            R.raw.car_racing_sound6,
            R.raw.car_racing_sound7,
            R.raw.car_racing_sound8,
            R.raw.car_racing_sound9,
            R.raw.car_racing_sound10,
            R.raw.car_racing_sound11,
            R.raw.car_racing_sound12,
            R.raw.car_racing_sound13,
            R.raw.car_racing_sound14
    };

    public final int[] hornSoundIds = {
            R.raw.car_horn_sound1,
            R.raw.car_horn_sound2,
            R.raw.car_horn_sound3,
            R.raw.car_horn_sound4,
            R.raw.car_horn_sound5,
            R.raw.car_horn_sound6,
            R.raw.car_horn_sound7,
            R.raw.car_horn_sound8,
            R.raw.car_horn_sound9,
            R.raw.car_horn_sound10,
            R.raw.car_horn_sound11,
            R.raw.car_horn_sound12,
            R.raw.car_horn_sound13,
            R.raw.car_horn_sound14
    };

    public final int[] engineStartSoundIds = {
            R.raw.car_enginestart_sound1,
            R.raw.car_enginestart_sound2,
            R.raw.car_enginestart_sound3,
            R.raw.car_enginestart_sound4,
            R.raw.car_enginestart_sound5,
            R.raw.car_enginestart_sound6,
            R.raw.car_enginestart_sound7,
            R.raw.car_enginestart_sound8,
            R.raw.car_enginestart_sound9,
            R.raw.car_enginestart_sound10,
            R.raw.car_enginestart_sound11,
            R.raw.car_enginestart_sound12,
            R.raw.car_enginestart_sound13,
            R.raw.car_enginestart_sound14
    };

    public final int[] engineSoundImageIds = {
            R.drawable.carenginesound_1,
            R.drawable.carenginesound_2,
            R.drawable.carenginesound_3,
            R.drawable.carenginesound_4,
            R.drawable.carenginesound_5,
            R.drawable.carenginesound_6,
            R.drawable.carenginesound_7,
            R.drawable.carenginesound_8,
            R.drawable.carenginesound_9,
            R.drawable.carenginesound_10,
            R.drawable.carenginesound_11,
            R.drawable.carenginesound_12,
            R.drawable.carenginesound_13,
            R.drawable.carenginesound_14
    };

    public final int[] engineLightImageIds = {
            R.drawable.carenginelights_1,
            R.drawable.carenginelights_2,
            R.drawable.carenginelights_3,
            R.drawable.carenginelights_4,
            R.drawable.carenginelights_5,
            R.drawable.carenginelights_6,
            R.drawable.carenginelights_7,
            R.drawable.carenginelights_8,
            R.drawable.carenginelights_9,
            R.drawable.carenginelights_10,
            R.drawable.carenginelights_11,
            R.drawable.carenginelights_12,
            R.drawable.carenginelights_13,
            R.drawable.carenginelights_14
    };

    /**
     * Indexed by brakeSoundIndex, not by the selected car.
     */
    public final int[] brakeSoundIds = {
            R.raw.car_bresk_sound1,
            R.raw.car_bresk_sound2,
            R.raw.car_bresk_sound3,
            R.raw.car_bresk_sound4,
            R.raw.car_bresk_sound5
    };

    /**
     * Shared by every control. Whoever replaces it must release the old player first, because a
     * MediaPlayer keeps its resources until released.
     */
    public MediaPlayer soundPlayer;
    /**
     * Starts true, so accelerator and brake presses only show a toast until the engine button is
     * tapped.
     */
    public boolean engineOff = true;
    public CameraManager cameraManager;
    public int brakeSoundIndex = 0;
    /**
     * Stays null when the device reports no camera.
     */
    public String cameraId;
    /**
     * Toggled only on API 23 and above, and tracks the torch state the flash button last asked
     * for.
     */
    public boolean flashOn = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mainscargames_actitvitys);

        // Used only by the flash button, together with cameraId.
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        try {
            // Takes the first camera listed. An empty list throws ArrayIndexOutOfBoundsException,
            // which is caught below with a toast, and cameraId then stays null.
            cameraId = cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            Toast.makeText(this, "Your device doesn't support flash light", Toast.LENGTH_SHORT).show();
        }

        // nextInt(4) returns 0 to 3, so brakeSoundIndex is 1 to 4. It is picked once per screen,
        // so every brake press uses the same sound.
        brakeSoundIndex = new Random().nextInt(4) + 1;// 1 --- 4

        centerImage = findViewById(R.id.scar_iigmviewcenter);

        engineButton = findViewById(R.id.engins_start_stops);
        hornButton = findViewById(R.id.horn_sounimgview);
        acceleratorButton = findViewById(R.id.alletor_igmviews);
        brakeButton = findViewById(R.id.brnk_igmviews);
        flashButton = findViewById(R.id.flsh_lighonoffs);

        redSirenView = findViewById(R.id.red_colro_sirens);
        blueSirenView = findViewById(R.id.bleucolro_screens);
        // Find and set up the title text view
        titleText = findViewById(R.id.name_titlviews);

        sirenLayout = findViewById(R.id.poice_siren_ftgnmnts);
        ImageView openSirenButton = findViewById(R.id.siren_poli_frgmnts);
        openSirenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel's visibility serves as the siren's on/off state.
                if (sirenLayout.getVisibility() == View.GONE) {
                    sirenLayout.setVisibility(View.VISIBLE);

                    if (sirenThread != null) {
                        // Interrupting the old thread first means at most one thread started here
                        // is left uninterrupted.
                        sirenThread.interrupt();
                    }

                    sirenThread = new BlinkThread(MainScreenSuperCar_Activity.this);
                    sirenThread.start();

                    // Any player is stopped and released before being replaced.
                    if (soundPlayer != null) {
                        soundPlayer.stop();
                        soundPlayer.release();
                        soundPlayer = null;
                    }
                    soundPlayer = MediaPlayer.create(MainScreenSuperCar_Activity.this,
                            R.raw.police_siren_sounds);
                    // A new MediaPlayer does not loop by default, so the siren sound plays once.
                    soundPlayer.start();
                } else {
                    sirenLayout.setVisibility(View.GONE);

                    // Closing the panel stops the flasher and any sound, and leaves soundPlayer null.
                    sirenThread.interrupt();
                    if (soundPlayer != null) {
                        soundPlayer.stop();
                        soundPlayer.release();
                        soundPlayer = null;
                    }
                }
            }
        });

        // Set the center image and title based on the selected car
        centerImage.setBackgroundResource(engineSoundImageIds[CarListAdapter.selectedPosition]);
        // The title and the background image both follow the adapter's static selection, read once
        // when the screen is created.
        titleText.setText(CarListAdapter.selectedCarName);
        // Created but not started; the first control pressed releases and replaces it.
        soundPlayer = MediaPlayer.create(this, R.raw.car_racing_sound1);

        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // setTorchMode needs API 23, so on older devices the button changes neither
                    // flashOn nor the images.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        flashOn = !flashOn;

                        if (flashOn) {
                            // Turning the flash on shows the selected car's lit image, while
                            // turning it off shows one shared lights-off image for every car.
                            centerImage.setImageResource(
                                    engineLightImageIds[CarListAdapter.selectedPosition]);
                            flashButton.setImageResource(R.drawable.flashlight_onbtns);
                        } else {
                            flashButton.setImageResource(R.drawable.headlight_btns);
                            centerImage.setImageResource(R.drawable.supercarslights_off);
                        }

                        // Runs after flashOn and the images have changed. If it throws, for
                        // example with a null cameraId, the catch below prints the trace and those
                        // changes stay.
                        cameraManager.setTorchMode(cameraId, flashOn);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    Toast.makeText(MainScreenSuperCar_Activity.this,
                            "Your device doesn't support flash light",
                            Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        engineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the engine replaces any current sound with the car's start sound,
                // played once.
                if (engineOff) {
                    engineOff = false;

                    if (soundPlayer != null) {
                        if (soundPlayer.isPlaying()) {
                            soundPlayer.pause();
                        }
                        soundPlayer.release();
                    }
                    soundPlayer = null;
                    soundPlayer = MediaPlayer.create(MainScreenSuperCar_Activity.this,
                            engineStartSoundIds[CarListAdapter.selectedPosition]);
                    soundPlayer.seekTo(0);
                    soundPlayer.start();
                    soundPlayer.setLooping(false);

                    engineButton.setImageResource(R.drawable.engins_startbuttons);
                } else {
                    // Stopping only pauses the player. It is released later, when another control
                    // replaces it or back is pressed.
                    engineOff = true;
                    if (soundPlayer != null) {
                        if (soundPlayer.isPlaying()) {
                            soundPlayer.pause();
                        }
                    }
                    engineButton.setImageResource(R.drawable.engine_stopcars);
                }
            }
        });

        acceleratorButton.setOnTouchListener(new AcceleratorTouchListener());
        brakeButton.setOnTouchListener(new BrakeTouchListener());
        hornButton.setOnTouchListener(new HornTouchListener());

    }

    public final class AcceleratorTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // With the engine off, a press only shows a toast and swaps the button image;
                    // the sound does not change.
                    if (engineOff) {
                        Toast.makeText(MainScreenSuperCar_Activity.this,
                                "Start the Car Engine!", Toast.LENGTH_SHORT).show();
                    } else {
                        if (soundPlayer != null) {
                            if (soundPlayer.isPlaying()) {
                                soundPlayer.pause();
                            }
                            soundPlayer.release();
                        }

                        soundPlayer = null;
                        // Holding the accelerator loops the selected car's racing sound until
                        // release.
                        soundPlayer = MediaPlayer.create(MainScreenSuperCar_Activity.this,
                                racingSoundIds[CarListAdapter.selectedPosition]);
                        soundPlayer.seekTo(0);
                        soundPlayer.start();
                        soundPlayer.setLooping(true);
                    }
                    // The pressed image is shown whether or not the engine is running.
                    acceleratorButton.setImageResource(R.drawable.exlatore_cars_2);
                    break;

                case MotionEvent.ACTION_UP:
                    // A tap with the engine off therefore shows two toasts, one on press and one
                    // on release.
                    if (engineOff) {
                        Toast.makeText(MainScreenSuperCar_Activity.this,
                                "Start the Car Engine!", Toast.LENGTH_SHORT).show();
                    } else {
                        if (soundPlayer != null) {
                            if (soundPlayer.isPlaying()) {
                                soundPlayer.pause();
                            }
                            soundPlayer.release();
                        }
                        soundPlayer = null;
                        // Letting go replaces the racing loop with a slow-down sound played once.
                        soundPlayer = MediaPlayer.create(MainScreenSuperCar_Activity.this,
                                R.raw.car_break_slowsounds);
                        soundPlayer.seekTo(0);
                        soundPlayer.start();
                        soundPlayer.setLooping(false);
                    }
                    acceleratorButton.setImageResource(R.drawable.exlatore_cars_1);

                    break;
            }
            // Consuming ACTION_DOWN makes the view deliver the matching ACTION_UP. Other actions
            // such as MOVE or CANCEL change nothing.
            return true;
        }
    }

    /**
     * Pressing loops the brake sound chosen by brakeSoundIndex. Releasing pauses whatever is
     * playing, even with the engine off.
     */
    public final class BrakeTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (engineOff) {
                        Toast.makeText(MainScreenSuperCar_Activity.this,
                                "Start the Car Engine!", Toast.LENGTH_SHORT).show();
                    } else {
                        if (soundPlayer != null) {
                            if (soundPlayer.isPlaying()) {
                                soundPlayer.pause();
                            }
                            soundPlayer.release();
                        }

                        soundPlayer = null;
                        soundPlayer = MediaPlayer.create(MainScreenSuperCar_Activity.this,
                                brakeSoundIds[brakeSoundIndex]);
                        soundPlayer.seekTo(0);
                        soundPlayer.start();
                        soundPlayer.setLooping(true);
                    }
                    brakeButton.setImageResource(R.drawable.break_carpad2);
                    break;

                case MotionEvent.ACTION_UP:
                    // Pauses without releasing, so the player is held until the next control or
                    // back replaces it.
                    if (soundPlayer != null) {
                        if (soundPlayer.isPlaying()) {
                            soundPlayer.pause();
                        }
                    }
                    brakeButton.setImageResource(R.drawable.break_carpad1);

                    break;
            }
            return true;
        }
    }

    public final class HornTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The horn ignores engineOff and replaces whatever is playing, including the
                    // siren or a racing loop.
                    if (soundPlayer != null) {
                        if (soundPlayer.isPlaying()) {
                            soundPlayer.pause();
                        }
                        soundPlayer.release();
                    }
                    soundPlayer = null;
                    soundPlayer = MediaPlayer.create(MainScreenSuperCar_Activity.this,
                            hornSoundIds[CarListAdapter.selectedPosition]);
                    soundPlayer.seekTo(0);
                    soundPlayer.start();
                    // Looping is switched on after start, so the horn repeats until release pauses
                    // it.
                    soundPlayer.setLooping(true);
                    hornButton.setImageResource(R.drawable.horncars_btns);
                    break;

                case MotionEvent.ACTION_UP:
                    if (soundPlayer != null) {
                        if (soundPlayer.isPlaying()) {
                            soundPlayer.pause();
                        }
                    }
                    hornButton.setImageResource(R.drawable.horncars_btns);

                    break;
            }
            return true;
        }
    }

    /**
     * The back paths in this class end here, either directly or from the stored full-screen
     * callback, and finish removes this screen.
     */
    public final void openSelectCar() {
        startActivity(new Intent(this, SelectCar_Activity.class));
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Stops and releases any sound before leaving, whichever path below is taken.
        if (soundPlayer != null) {
            soundPlayer.stop();
            soundPlayer.release();
            soundPlayer = null;
        }

        try {
            // With no preloaded interstitial and ads allowed, a progress dialog is shown and a new
            // ad load starts. SuperCarAdLoadCallback receives this activity, and this method does
            // not open the next screen on that path.
            if (InterstitialHolder.loadedAd == null) {
                if (CommonDataClass.canShowAds(getApplicationContext())) {
                    // Neither back nor an outside touch can cancel it, so it stays up until code
                    // dismisses it.
                    adProgressDialog = ProgressDialog.show(MainScreenSuperCar_Activity.this, "",
                            "Showing Ads...", true);
                    adProgressDialog.setCancelable(false);
                    adProgressDialog.setCanceledOnTouchOutside(false);

                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(
                            MainScreenSuperCar_Activity.this,
                            getString(R.string.InterstitialAd_1),
                            adRequest,
                            new SuperCarAdLoadCallback(this));
                } else {
                    // With ads off, the car list opens straight away without an ad.
                    openSelectCar();
                }
            } else {
                try {
                    if (CommonDataClass.canShowAds(getApplicationContext())) {
                        adProgressDialog = ProgressDialog.show(
                                MainScreenSuperCar_Activity.this,
                                "", "Showing Ads...",
                                true);
                        adProgressDialog.setCancelable(false);
                        adProgressDialog.setCanceledOnTouchOutside(false);
                        // With a preloaded ad, the dialog stays for 1000 ms before the ad is
                        // shown.
                        new Handler().postDelayed(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // The dialog is dismissed first, whether or not an ad is
                                        // then shown.
                                        if (adProgressDialog != null
                                                && adProgressDialog.isShowing()) {
                                            adProgressDialog.dismiss();
                                        }
                                        // Checked again after the delay; if the shared ad is gone
                                        // by then, the car list opens without it.
                                        if (InterstitialHolder.loadedAd != null) {
                                            InterstitialHolder.loadedAd.show(MainScreenSuperCar_Activity.this);
                                            // The callback is stored in the shared holder after
                                            // show(), and its i() override opens the car list.
                                            InterstitialHolder.fullScreenCallback =
                                                    new FullScreenContentCallback() {
                                                        @Override
                                                        public final void i() {

                                                            openSelectCar();
                                                        }
                                                    };
                                        } else {
                                            openSelectCar();
                                        }
                                    }
                                },
                                1000);
                    } else {
                        openSelectCar();
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            // Failures inside the preloaded-ad branch are swallowed by its own catch. This rethrow
            // covers the first check and the load branch.
            throw new RuntimeException(e);
        }
    }
}
