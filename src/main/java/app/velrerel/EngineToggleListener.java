/*
 * Turns presses on a view into an engine start and stop toggle with sounds. A press while stopped
 * plays the start sound and sets the started image. A press while running calls stopEngine and
 * then plays the slow-down sound. The player, image and running flag are static, so every instance
 * shares them, and each constructor overwrites engineImage. ACTION_DOWN, after it is handled, and
 * every action other than ACTION_UP also go to a GestureDetector, which plays the start sound
 * again on a confirmed single tap.
 */
package app.velrerel;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dorvaria.sounds.simulator.R;

public final class EngineToggleListener implements View.OnTouchListener {
    /**
     * Holds whichever player was created last: the start sound, the slow-down sound or the tap's
     * start sound.
     */
    public static MediaPlayer engineSound = null;

    public static ImageView engineImage;

    public static boolean engineRunning = false;

    public final GestureDetector gestureDetector;

    public final Context context;

    public EngineToggleListener(View view, FragmentActivity context, ImageView engineImage) {
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {


            public boolean onSingleTapConfirmed(MotionEvent e) {

                // The tap uses the context passed to the constructor and leaves engineRunning and
                // the image unchanged.
                EngineToggleListener.engineSound = MediaPlayer.create(EngineToggleListener.this.context,
                        R.raw.car_start_sounds);
                EngineToggleListener.engineSound.start();
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes the detector's result for ACTION_DOWN true, so onTouch
                // consumes the press and the view keeps getting the rest of the gesture.
                return true;
            }
        };
        this.gestureDetector = new GestureDetector(view.getContext(), gestureListener);
        this.context = context;

        EngineToggleListener.engineImage = engineImage;
    }


    public static void stopEngine() {
        // Before the first press there is no player, and the image and flag are left as they are.
        if (null == engineSound) return;

        engineImage.setImageResource(R.drawable.engine_stopcars);
        engineRunning = false;
        engineSound.stop();
        engineSound.release();
        // Nulling after release means the check in onTouch will not release this player a second
        // time.
        engineSound = null;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // getAction() carries the pointer index bits, so a second finger's press does not match
        // ACTION_DOWN and goes straight to the detector.
        switch (event.getAction()) {

            case (MotionEvent.ACTION_DOWN):
                // First press starts the engine; a press while running stops it and plays the slow-down sound
                if (!engineRunning) {
                    // Releases the slow-down player left by the previous stop, if any.
                    if (engineSound != null) engineSound.release();
                    engineSound = MediaPlayer.create(this.context,
                            R.raw.car_start_sounds);
                    engineSound.start();
                    engineImage.setImageResource(R.drawable.engins_startbuttons);
                    engineRunning = true;
                } else {
                    // stopEngine clears engineRunning, so the next press starts the engine again.
                    // The slow-down player stays in engineSound until then, and is released there.
                    stopEngine();
                    engineSound = MediaPlayer.create(this.context,
                            R.raw.car_slowsounds);
                    engineSound.start();
                }
                break;

            case (MotionEvent.ACTION_UP):
                // Consumed here without reaching the detector.
                return true;
        }
        return this.gestureDetector.onTouchEvent(event);
    }
}
