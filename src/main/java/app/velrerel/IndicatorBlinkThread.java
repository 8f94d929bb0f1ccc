package app.velrerel;

import android.media.MediaPlayer;
import android.view.View;

import com.dorvaria.sounds.simulator.R;

/**
 * Blinks the right indicator every 300 ms and plays one tick sound per blink until the thread is
 * interrupted.
 */
public final class IndicatorBlinkThread extends Thread {

    public final VelreRelFragment fragment;

    public IndicatorBlinkThread(VelreRelFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void run() {
        // An interrupt that lands during sleep clears the interrupted flag, so the catch has to
        // break; the loop check alone would miss it.
        while (!isInterrupted()) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                break;
            }
            // View and MediaPlayer work is posted to the UI thread; this thread only keeps the
            // timing.
            this.fragment.activity.runOnUiThread(new Runnable() {
                @Override

                public void run() {
                    fragment.rightIndicatorImage.setVisibility(fragment.rightIndicatorImage.getVisibility() == View.VISIBLE ?

                            View.INVISIBLE : View.VISIBLE);

                    // Alternate between the two tick sounds on every blink
                    // blinkPhase flips between 0 and 1: at 0 the first sound plays and the phase
                    // goes to 1, otherwise the second sound plays and the phase goes down.
                    // AlternatingViewThread changes the same field, so running both shifts each
                    // other's phase.
                    fragment.stopMedia();
                    if (fragment.blinkPhase == 0) {
                        fragment.mediaPlayer = MediaPlayer.create(fragment.activity, R.raw.inticatore_sounds1);
                        // MediaPlayer.create returns null when the sound cannot be prepared; in
                        // that case the tick is silent, but the phase still flips.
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
