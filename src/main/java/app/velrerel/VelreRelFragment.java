/*
 * A car dashboard screen whose buttons and touch gestures play raw sounds through the single
 * shared mediaPlayer field; every place that creates a player calls stopMedia first, so only one
 * sound exists at a time. One Thread field, blinkerThread, is shared by the left and right
 * indicators, the hazards and the siren flasher, and its isAlive() state doubles as their on/off
 * switch; restartBlinker leaves an unstarted BlinkerThread there. Steering wheel touches either
 * sound the horn in a central zone or rotate the wheel by the finger's angle around its centre.
 * onStop and onDestroy interrupt the blinker, release sound and restore the default layouts.
 */
package app.velrerel;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dorvaria.sounds.simulator.MainScreen_Activity;
import com.dorvaria.sounds.simulator.R;

import java.util.Random;

public class VelreRelFragment extends androidx.fragment.app.Fragment {

    /**
     * Fourteen accelerator sounds; onCreateView picks one index into this array with
     * Random.nextInt(length), so the index is always in 0..13.
     */
    public static final int[] racingSoundIds = {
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
    /**
     * The siren layout and the three layouts below are always set to opposite states: siren
     * VISIBLE hides the other three, siren GONE shows them again.
     */
    public LinearLayout sirenLayout;
    public LinearLayout sideLightLayout;
    public LinearLayout sideLightButtonsLayout;
    public LinearLayout bottomButtonsLayout;
    public ImageView flashlightButton;
    public ImageView accidentButton;
    public ImageView leftIndicatorButton;
    /**
     * BlinkTask flips this image between VISIBLE and INVISIBLE on every tick; restartBlinker and
     * the right indicator and hazard start paths hide it together with rightIndicatorImage.
     */
    public ImageView leftIndicatorImage;
    public ImageView rightIndicatorImage;
    public ImageView rightIndicatorButton;
    public ImageView keyButton;
    public ImageView hazardButton;
    public ImageView ignitionButton;
    public ImageView brakeButton;
    public ImageView accelerateButton;
    public ImageView brokenGlassView;
    /**
     * Assigned from getActivity() in onCreateView; BlinkerThread posts through it and BlinkTask
     * creates players with it, so both need the view to have been created first.
     */
    public androidx.fragment.app.FragmentActivity activity;
    /**
     * The one player for every sound on this screen, written both by the click handlers and by
     * BlinkTask on the UI thread; stopMedia releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Built with the no-argument Handler() in each constructor, so it posts to the looper of the
     * thread that constructed the fragment; hornLoop runs on it.
     */
    public final Handler handler;
    /**
     * The old thread is interrupted and both indicator images are hidden, and then the field
     * always holds a fresh BlinkerThread that has not been started. Because an unstarted thread
     * reports isAlive() false, the indicator and hazard click handlers read that state as off.
     */
    public final void restartBlinker() {
        // *** First interrupt the existing thread and hide both indicators ***
        if (blinkerThread != null) {
            blinkerThread.interrupt();
            leftIndicatorImage.setVisibility(View.INVISIBLE);
            rightIndicatorImage.setVisibility(View.INVISIBLE);
        }
        // *** Re-create the blinkerThread anew ***
        blinkerThread = new BlinkerThread(this);
    }

    /**
     * Setting the field to null after release makes a second call a no-op, so callers can call it
     * freely before every MediaPlayer.create, which allocates a new player each time.
     */
    public final void stopMedia() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    /**
     * The thread is interrupted only if it is running; stopMedia then releases the player, so the
     * release inside stopSirenAndShowControls finds null and does nothing.
     */
    @Override
    public final void onStop() {
        if (blinkerThread != null && blinkerThread.isAlive()) {
            blinkerThread.interrupt();
        }
        EngineToggleListener.stopEngine();
        stopMedia();
        stopSirenAndShowControls();
        super.onStop();
    }

    /**
     * Both the pressed and the normal wheel backgrounds point to the same drawable; they are used
     * only when mainScreen is null.
     */
    public final int wheelPressedBg = R.drawable.cars_staring1;
    public final int wheelDefaultBg = R.drawable.cars_staring1;

    /**
     * Horn used when no host is set; with a host the sound comes from its hornSoundRes.
     */
    public final int hornSoundId = R.raw.car_horn_sound1;
    /**
     * Releases the current sound the same way stopMedia does and puts the layouts back into the
     * non-siren state. The sirenLayout null check covers calls made before onCreateView has looked
     * up the layouts.
     */
    public final void stopSirenAndShowControls() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (sirenLayout != null) {
            sirenLayout.setVisibility(View.GONE);
            sideLightLayout.setVisibility(View.VISIBLE);
            sideLightButtonsLayout.setVisibility(View.VISIBLE);
            bottomButtonsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds whichever blinker or siren flasher is current; typed as Thread so any of those classes
     * fits. From the restartBlinker call near the end of onCreateView it is never null.
     */
    public Thread blinkerThread;
    public Button airbagButton;
    public Button steeringWheelButton;
    /**
     * Gives the normal wheel background through getWheelBackground, and its context is used to
     * read the pressed background from default SharedPreferences.
     */
    public WheelBackgroundPrefs wheelHelper;
    public int blinkPhase = 0;
    /**
     * Like onStop, but it also cancels the horn loop and restores the wheel background.
     */
    @Override
    public final void onDestroy() {
        stopMedia();
        // Without this removal hornLoop would go on re-posting itself on the handler after the
        // fragment is destroyed.
        handler.removeCallbacks(hornLoop);
        if (sirenLayout != null) {
            sirenLayout.setVisibility(View.GONE);
            sideLightLayout.setVisibility(View.VISIBLE);
            sideLightButtonsLayout.setVisibility(View.VISIBLE);
            bottomButtonsLayout.setVisibility(View.VISIBLE);
        }
        // steeringWheelButton is set only in onCreateView, which also calls restartBlinker, so
        // when it is non-null blinkerThread has a thread to interrupt.
        if (steeringWheelButton != null) {
            blinkerThread.interrupt();
            steeringWheelButton.setBackgroundResource(
                    mainScreen == null ? wheelDefaultBg : wheelHelper.getWheelBackground());
        }
        super.onDestroy();
    }
    /**
     * Wheel angles in degrees from atan2(dx, up), where dx is touch x minus the pivot and up is
     * pivot y minus touch y. 0 is straight up and clockwise is positive: dx=100, up=0 gives 90;
     * dx=0, up=-100 gives 180; dx=-100, up=0 gives -90.
     */
    public double angle = 0.0, lastAngle = 0.0;

    public RelativeLayout airbagLayout;

    /**
     * Re-posts itself on every pass of the looper until handler.removeCallbacks(hornLoop) is
     * called. Every path that ends the horn has to remove it, or it keeps running.
     */
    public final Runnable hornLoop = new Runnable() {
        @Override
        public void run() {
            // Re-posts itself right away while the horn is held
            handler.post(this);
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.velrerel_actitvitys, container, false);
        Random rng = new Random();
        // Any index into racingSoundIds. It is drawn once per view inflation, so every accelerator
        // press plays the same sound until the view is rebuilt.
        racingSoundIndex = rng.nextInt(racingSoundIds.length);
        // Must come before the WheelBackgroundPrefs line and before any blinker can post, since
        // both use this field.
        activity = getActivity();

        wheelHelper = new WheelBackgroundPrefs(activity);
        sirenLayout = root.findViewById(R.id.poice_siren_ftgnmnts);
        sideLightLayout = root.findViewById(R.id.linbottmsidelight);
        sideLightButtonsLayout = root.findViewById(R.id.linbottmsidelightbutton);
        bottomButtonsLayout = root.findViewById(R.id.linbottmbuttons);
        ImageView sirenButton = root.findViewById(R.id.siren_poli_frgmnts);

        // The branch depends only on whether the siren layout is GONE; any other visibility,
        // including INVISIBLE, takes the closing branch.
        sirenButton.setOnClickListener(v -> {
            if (sirenLayout.getVisibility() == View.GONE) {
                // Show the siren layout
                sirenLayout.setVisibility(View.VISIBLE);

                // Hide the other layouts
                sideLightLayout.setVisibility(View.GONE);
                sideLightButtonsLayout.setVisibility(View.GONE);
                bottomButtonsLayout.setVisibility(View.GONE);

                // The two flash views are looked up on every opening click and handed to the
                // flasher thread.
                View redColorView = root.findViewById(R.id.red_colro_sirens);
                View blueColorView = root.findViewById(R.id.bleucolro_screens);

                // Stop the old thread if it's running
                if (blinkerThread != null) {
                    blinkerThread.interrupt();     // signal the old thread to stop
                }

                // The siren flasher replaces whatever indicator thread was in the field. Closing the
                // siren stops it through the same field.
                blinkerThread = new AlternatingViewThread(this,redColorView, blueColorView);
                // Started at once, so isAlive() is true and an indicator or hazard click at this
                // point would take its stop branch.
                blinkerThread.start();

                // Start playing the siren
                stopMedia();
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.police_siren_sounds);
                mediaPlayer.start();

            } else {
                // Hide the siren layout
                sirenLayout.setVisibility(View.GONE);

                // Show the other layouts
                sideLightLayout.setVisibility(View.VISIBLE);
                sideLightButtonsLayout.setVisibility(View.VISIBLE);
                bottomButtonsLayout.setVisibility(View.VISIBLE);

                // Stop the flasher, leaving an unstarted thread for the indicators, and release
                // the siren sound
                restartBlinker();
                stopMedia();
            }
        });

        steeringWheelButton = root.findViewById(R.id.strinwheel_igmviews);
        airbagButton = root.findViewById(R.id.ari_bagopoernviews);
        brokenGlassView = root.findViewById(R.id.brck_glasimgviews);
        airbagLayout = root.findViewById(R.id.realtvinsms);
        ignitionButton = root.findViewById(R.id.onoffbutcars);
        brakeButton = root.findViewById(R.id.brcksters);
        accelerateButton = root.findViewById(R.id.acclotesets);
        flashlightButton = root.findViewById(R.id.flsh_lighonoffs);
        accidentButton = root.findViewById(R.id.car_acshrignabrs);
        leftIndicatorButton = root.findViewById(R.id.carside_imdcatores);
        leftIndicatorImage = root.findViewById(R.id.lftsiindcaotres);
        rightIndicatorImage = root.findViewById(R.id.rght_side_indicaoreof);
        rightIndicatorButton = root.findViewById(R.id.carsight_indicartoers);
        keyButton = root.findViewById(R.id.car_keytintiks);
        hazardButton = root.findViewById(R.id.wrinligonoffs);
        ImageView wheelPickerButton = root.findViewById(R.id.string_wheelimgview);
        ImageView hornPickerButton = root.findViewById(R.id.horn_sonfrgntm);
        ImageView volumeButton = root.findViewById(R.id.horn_settingimgview);

        // The ignition listener sets EngineToggleListener.engineRunning, which the brake and
        // accelerator handlers check before playing their sounds.
        ignitionButton.setOnTouchListener(new EngineToggleListener(root, getActivity(), ignitionButton));
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,  width);
        airbagButton.setLayoutParams(params);
        airbagButton.setGravity(Gravity.CENTER);

        // Adds CENTER_IN_PARENT to the wheel's own params. The same params object is then given to
        // the airbag button, so both views are centred with the wheel's dimensions.
        RelativeLayout.LayoutParams steeringLayoutParams = (RelativeLayout.LayoutParams) steeringWheelButton.getLayoutParams();
        steeringLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        steeringWheelButton.setLayoutParams(steeringLayoutParams);
        airbagButton.setLayoutParams(steeringLayoutParams);



        // The initial normal background comes from the preferences helper even when mainScreen is
        // null; the touch handler uses wheelDefaultBg in that case.
        steeringWheelButton.setBackgroundResource(wheelHelper.getWheelBackground());
        steeringWheelButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The pivot is half the measured size, in the same view-local coordinates as
                // event.getX/getY; a 600x600 view gives a pivot of (300, 300).
                int pivotX = steeringWheelButton.getMeasuredWidth() / 2;
                int pivotY = steeringWheelButton.getMeasuredHeight() / 2;
                float touchX = event.getX();
                float touchY = event.getY();

// Get screen height
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int screenHeight = metrics.heightPixels;
             // Half the side of the central horn square, scaled by screen height rather than by
             // view size: a 2000 px tall screen gives 500, so a touch at dx=120, up=-80 is inside
             // and one at dx=620 is outside.
             int hornZoneHalfSize=screenHeight/4;
                // getAction() is compared without masking; any action that matches no case falls
                // through to return false without changing the sound or the background.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // With a host, the pressed background is read from default
                        // SharedPreferences under "pressed_wheel_bg_sp", falling back to
                        // cars_staring1.
                        steeringWheelButton.setBackgroundResource(
                                mainScreen == null ? wheelPressedBg : PreferenceManager.getDefaultSharedPreferences(wheelHelper.context).getInt("pressed_wheel_bg_sp", R.drawable.cars_staring1));
                        steeringWheelButton.clearAnimation();
                        // The angle is taken on every down, even in the centre, and copied into
                        // lastAngle, so the first outside move rotates from the touch-down
                        // direction.
                        angle = Math.toDegrees(Math.atan2(touchX - pivotX, pivotY - touchY));
                        lastAngle = angle;


                        // A touch in the central area sounds the horn
                        if ( touchX - pivotX <= hornZoneHalfSize &&
                                touchX - pivotX >= -hornZoneHalfSize &&
                                pivotY - touchY <= hornZoneHalfSize &&
                                pivotY - touchY >= -hornZoneHalfSize) {
                            steeringWheelButton.setBackgroundResource(
                                    mainScreen == null ? wheelPressedBg : PreferenceManager.getDefaultSharedPreferences(wheelHelper.context).getInt("pressed_wheel_bg_sp", R.drawable.cars_staring1));
                            stopMedia();
                            // With a host, mainScreen is cast to MainScreen_Activity to read
                            // hornSoundRes, so a host of any other VelreRelHost type fails here
                            // with ClassCastException.
                            mediaPlayer = MediaPlayer.create(activity, mainScreen == null ? hornSoundId : ((MainScreen_Activity) mainScreen).hornSoundRes);
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            }
                            // Starts the self-reposting loop. Only a move out of the centre,
                            // ACTION_UP or onDestroy() remove it.
                            handler.post(hornLoop);
                        } else{

                            // Remove the repeating callbacks:
                            stopMedia();
                            handler.removeCallbacks(hornLoop);
                            steeringWheelButton.setBackgroundResource(
                                    mainScreen == null ? wheelDefaultBg : wheelHelper.getWheelBackground());
                            }

                        break;

                    case MotionEvent.ACTION_MOVE:
                        // lastAngle takes the previous angle before the centre check. If the touch
                        // is in the centre, angle is left unchanged, so the next outside move
                        // animates from the last outside angle.
                        lastAngle = angle;
                        // The wheel is not turned while the touch stays in the central area
                        if (touchX - pivotX <= hornZoneHalfSize &&
                                touchX - pivotX >= -hornZoneHalfSize &&
                                pivotY - touchY <= hornZoneHalfSize &&
                                pivotY - touchY >= -hornZoneHalfSize) {
                            break;
                        }

                        angle = Math.toDegrees(Math.atan2(touchX - pivotX, pivotY - touchY));

                        //. TWIST EFFECT
                        Animation rotateAnimation;
                        // A zero-length rotation about the view's centre with fill-after makes the
                        // wheel jump to angle and stay drawn there; for example lastAngle 30 and
                        // angle 45 leave it at 45 degrees.
                        rotateAnimation = new RotateAnimation
                                (
                                        (float) lastAngle,
                                        (float) angle,
                                        Animation.RELATIVE_TO_SELF,
                                        0.5f,
                                        Animation.RELATIVE_TO_SELF,
                                        0.5f);
                        rotateAnimation.setDuration(0);
                        rotateAnimation.setFillEnabled(true);
                        rotateAnimation.setFillAfter(true);
                        steeringWheelButton.startAnimation(rotateAnimation);
                        // Remove the repeating callbacks:
                        stopMedia();
                        handler.removeCallbacks(hornLoop);
                        steeringWheelButton.setBackgroundResource(
                                mainScreen == null ? wheelDefaultBg : wheelHelper.getWheelBackground());
                        break;

                    case MotionEvent.ACTION_UP:
                        steeringWheelButton.setBackgroundResource(
                                mainScreen == null ? wheelDefaultBg : wheelHelper.getWheelBackground());
                        // Only the stored angles are reset; the filled rotation stays drawn until
                        // the next ACTION_DOWN calls clearAnimation.
                        angle = 0.0;
                        lastAngle = 0.0;

                        // *** Stop sound after release: ***
                        stopMedia();
                        handler.removeCallbacks(hornLoop);
                        return true;
                }
                // Returning false lets the Button's own onTouchEvent run; a Button is clickable,
                // so it consumes ACTION_DOWN and the later MOVE and UP events still reach this
                // listener.
                return false;
            }
        });


        brakeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The pressed pad image is shown even when the engine is off; only the
                        // sound is gated by engineRunning.
                        brakeButton.setImageResource(R.drawable.break_carpad2);
                        if (EngineToggleListener.engineRunning) {
                            stopMedia();
                            mediaPlayer = MediaPlayer.create(activity, R.raw.carbreak_sounds);
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                            }

                        } else {
                            Toast.makeText(getActivity(), "Start the engine first", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        brakeButton.setImageResource(R.drawable.break_carpad2);
                        break;
                    // Release only restores the pad image; the brake sound is not stopped and
                    // plays to its end.
                    case MotionEvent.ACTION_UP:
                        brakeButton.setImageResource(R.drawable.break_carpad1);
                        return true;
                }
                return false;
            }
        });

        accelerateButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (EngineToggleListener.engineRunning) {
                            stopMedia();

                            // Plays the sound picked once per inflation through racingSoundIndex.
                            mediaPlayer = MediaPlayer.create(activity, racingSoundIds[racingSoundIndex]);
                            mediaPlayer.start();

                                accelerateButton.setImageResource(R.drawable.exlatore_cars_2);
                        }
                        else {
                            Toast.makeText(getActivity(), "Start the engine first!", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:

                        accelerateButton.setImageResource(R.drawable.exlatore_cars_2);
                        break;
                    // Release has no engine check, so the slow-down sound plays after any release
                    // and replaces whatever the press started.
                    case MotionEvent.ACTION_UP:
                        stopMedia();

                        mediaPlayer = MediaPlayer.create(activity, R.raw.car_slowsounds);
                        mediaPlayer.start();

                            accelerateButton.setImageResource(R.drawable.exlatore_cars_1);
                        return true;
                }

                return false;
            }
        });

        flashlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a host the flashlight button does nothing.
                if (mainScreen != null) {
                    try {
                        // torchOn and the icon flip only after setTorchMode succeeds, so if
                        // that call throws they stay as they were.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ((MainScreen_Activity)mainScreen).cameraManager.setTorchMode(((MainScreen_Activity)mainScreen).cameraId, !((MainScreen_Activity)mainScreen).torchOn);
                            ((MainScreen_Activity)mainScreen).torchOn = !((MainScreen_Activity)mainScreen).torchOn;
                            if (((MainScreen_Activity)mainScreen).torchOn) {
                                flashlightButton.setImageResource(R.drawable.flashlight_onbtns);
                            } else {
                                flashlightButton.setImageResource(R.drawable.headlight_btns);
                            }
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Toast.makeText((MainScreen_Activity) mainScreen, "Your device doesn't support flash light", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        accidentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This runs first so that the siren layout is closed and the regular controls are
                // shown before the airbag sequence.
                stopSirenAndShowControls();
                // Step 1: Show the airbag image on the button
                airbagButton.setBackgroundResource(R.drawable.car_aribags);

                // Step 2: Container layout hidden
                airbagLayout.setVisibility(View.GONE);

                // Step 3: Button visible
                airbagButton.setVisibility(View.VISIBLE); // Make sure button is visible before animation

                // Step 4: Show broken glass
                brokenGlassView.setVisibility(View.VISIBLE);

                // Step 5: Stop engine and any other sounds
                EngineToggleListener.stopEngine();
                stopMedia();

                // Step 6: Play accident sound
                mediaPlayer = MediaPlayer.create(activity, R.raw.car_accident_sound);
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                // Step 7: Load animations
                Animation zoomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.manint_zmins);
                Animation zoomOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.manint_outer);
                // Step 8: Animate button only now (after all setup)
                airbagButton.startAnimation(zoomInAnimation);

                // Step 9: Chain animations
                zoomInAnimation.setAnimationListener(new AnimationChainListener(VelreRelFragment.this, zoomOutAnimation));
                zoomOutAnimation.setAnimationListener(new HideAfterAnimationListener(VelreRelFragment.this));


            }
        });


        keyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopMedia();
                mediaPlayer = MediaPlayer.create(activity, R.raw.carlock_sounds);
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        });
        // Puts an unstarted BlinkerThread in the field before any listener below can call
        // blinkerThread.isAlive(), which would otherwise hit a null field on the first click.
        restartBlinker();
        leftIndicatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAlive() is the on/off state. It is true for any running thread in the field,
                // so a click while the hazards blink stops them instead of starting the indicator.
                if (blinkerThread.isAlive()) {
                    // *** STOP BLINKER ***
                    blinkerThread.interrupt();

                    // Recreate
                    restartBlinker();

                    // Stop any audio
                    stopMedia();

                    // Reset button images
                    leftIndicatorButton.setImageResource(R.drawable.leftside_lightoff);
                    rightIndicatorButton.setImageResource(R.drawable.rightside_lightoff);
                } else {
                    // *** START BLINKER ***
                    restartBlinker();
                    blinkerThread.start();

                    // Play indicator sound
                    stopMedia();
                    // BlinkTask calls stopMedia on each tick, so this sound is replaced by the
                    // first tick sound about 300 ms after the start.
                    mediaPlayer = MediaPlayer.create(activity, R.raw.indicator_sounds);
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }

                    // Update button images for left indicator
                    leftIndicatorButton.setImageResource(R.drawable.leftside_lighton);
                    rightIndicatorButton.setImageResource(R.drawable.rightside_lightoff);
                }
            }
        });

        rightIndicatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same on/off test as the left indicator; the start branch runs an
                // IndicatorBlinkThread instead of a BlinkerThread and sets the button images the
                // other way round.
                if (blinkerThread.isAlive()) {
                    // *** STOP BLINKER ***
                    blinkerThread.interrupt();

                    // Recreate
                    restartBlinker();

                    // Stop any audio
                    stopMedia();

                    // Reset button images
                    rightIndicatorButton.setImageResource(R.drawable.rightside_lightoff);
                    leftIndicatorButton.setImageResource(R.drawable.leftside_lightoff);
                } else {
                    // *** START BLINKER ***
                    // First interrupt the existing thread
                    if (blinkerThread != null) {
                        blinkerThread.interrupt();
                        leftIndicatorImage.setVisibility(View.INVISIBLE);
                        rightIndicatorImage.setVisibility(View.INVISIBLE);
                    }

                    // Re-create and start the blinkerThread
                    blinkerThread = new IndicatorBlinkThread(VelreRelFragment.this);
                    blinkerThread.start();

                    // Play indicator sound
                    stopMedia();
                    mediaPlayer = MediaPlayer.create(activity, R.raw.indicator_sounds);
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }

                    // Update button images for right indicator
                    rightIndicatorButton.setImageResource(R.drawable.rightside_lighton);
                    leftIndicatorButton.setImageResource(R.drawable.leftside_lightoff);
                }
            }
        });


        // Hazards start without any sound; the stop branch resets the hazard, left and right
        // button images together.
        hazardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares the field with the indicators, so a click while an indicator runs stops it
                // rather than starting hazards.
                if (blinkerThread.isAlive()) {
                    // Blinker is running, so stop it
                    blinkerThread.interrupt();    // Stop blinking
                    restartBlinker();              // Reset
                    stopMedia();                 // Stop sound

                    // Reset button images
                    hazardButton.setImageResource(R.drawable.pariking_btns);
                    rightIndicatorButton.setImageResource(R.drawable.rightside_lightoff);
                    leftIndicatorButton.setImageResource(R.drawable.leftside_lightoff);
                } else {
                    // Blinker is not running, so start it
                    hazardButton.setImageResource(R.drawable.parikingstart_btns);

                    // First interrupt then start new blinker thread
                    if (blinkerThread != null) {
                        blinkerThread.interrupt();
                        leftIndicatorImage.setVisibility(View.INVISIBLE);
                        rightIndicatorImage.setVisibility(View.INVISIBLE);
                    }
                    // Started right away, so the next click on any of the three buttons sees
                    // isAlive() true and stops it.
                    blinkerThread = new DualIndicatorBlinkThread(VelreRelFragment.this);

                    blinkerThread.start();

                }
            }
        });

        // The three picker buttons call the host's showFragment with 1, 2 and 3; each casts
        // mainScreen to MainScreen_Activity.
        wheelPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainScreen_Activity)mainScreen).showFragment(1);
            }
        });

        hornPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){

                    ((MainScreen_Activity)mainScreen).showFragment(2);



            }});

        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ((MainScreen_Activity)mainScreen).showFragment(3);


            }
        });
        return root;
    }
    public final int sirenFlashMillis = 105;
    /**
     * Stays 0 until onCreateView draws the random index.
     */
    public int racingSoundIndex = 0;

    /**
     * Null when the fragment was built with the no-argument constructor; the null checks then fall
     * back to the fragment's own wheel drawables and horn sound.
     */
    public VelreRelHost mainScreen;

    public VelreRelFragment(VelreRelHost mainScreen) {
        handler = new Handler();

        this.mainScreen = mainScreen;
    }

    /**
     * The framework recreates fragments through this constructor, so a recreated fragment has a
     * null mainScreen and uses the default resources.
     */
    public VelreRelFragment() {
        handler = new Handler();

    }


}
