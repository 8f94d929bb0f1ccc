/*
 * Blinks both indicator images together: every 300 ms a task posted to the UI thread toggles the
 * left and right images and plays one of two tick sounds. Each tick stops the fragment's current
 * media and puts a newly created player in mediaPlayer. blinkPhase, flipped between 0 and 1, picks
 * the sound. An interrupt ends the loop.
 */
package app.velrerel;

import android.media.MediaPlayer;
import android.view.View;

import com.dorvaria.sounds.simulator.R;

public final class DualIndicatorBlinkThread extends Thread {
    public final VelreRelFragment fragment;

    public DualIndicatorBlinkThread(VelreRelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        while (!isInterrupted()) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                // Catching the interrupt clears its flag, so break is needed to leave the loop.
                break;
            }
            this.fragment.activity.runOnUiThread(new Runnable() {
                @Override

                public void run() {
                    // Each image is toggled from its own current state, so if the two start with
                    // different visibility they stay out of step.
                    fragment.rightIndicatorImage.setVisibility(fragment.rightIndicatorImage.getVisibility() == View.VISIBLE ?

                            View.INVISIBLE : View.VISIBLE);


                    fragment.leftIndicatorImage.setVisibility(fragment.leftIndicatorImage.getVisibility() == View.VISIBLE ?

                            View.INVISIBLE : View.VISIBLE);

                    // Alternate between the two tick sounds on every blink
                    fragment.stopMedia();
                    // Shares blinkPhase with the other blink threads, so the sound order depends
                    // on every thread that touches it.
                    if (fragment.blinkPhase == 0) {
                        fragment.mediaPlayer = MediaPlayer.create(fragment.activity, R.raw.inticatore_sounds1);
                        if (null != fragment.mediaPlayer) {
                            fragment.mediaPlayer.start();
                        }
                        fragment.blinkPhase++;
                    } else {
                        fragment.mediaPlayer = MediaPlayer.create(fragment.activity, R.raw.inticatore_sounds2);
                        if (null != fragment.mediaPlayer) {
                            fragment.mediaPlayer.start();
                        }
                        fragment.blinkPhase--;
                    }
                }
            });
        }

    }
}
