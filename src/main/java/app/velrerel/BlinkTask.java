package app.velrerel;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.dorvaria.sounds.simulator.R;

/**
 * Runs on the UI thread, posted by BlinkerThread, and toggles only the left indicator image.
 */
public final class BlinkTask implements Runnable {
    public final BlinkerThread blinker;

    public BlinkTask(BlinkerThread blinker) {
        this.blinker = blinker;
    }

    @Override
    public final void run() {
        // Toggle between visible and invisible
        ImageView img = blinker.fragment.leftIndicatorImage;
        img.setVisibility(img.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
// Stop the previous sound
        blinker.fragment.stopMedia();

        // blinkPhase flips between 0 and 1, so ticks alternate inticatore_sounds1 and
        // inticatore_sounds2. It lives on the fragment and is not reset when a blinker restarts,
        // so a new run can begin on either sound.
        if (blinker.fragment.blinkPhase == 0) {
            // First tick sound
            blinker.fragment.mediaPlayer = MediaPlayer.create(blinker.fragment.activity, R.raw.inticatore_sounds1);
            if (blinker.fragment.mediaPlayer != null) {
                blinker.fragment.mediaPlayer.start();
            }
            blinker.fragment.blinkPhase++;
        } else {
            // Second tick sound
            blinker.fragment.mediaPlayer = MediaPlayer.create(blinker.fragment.activity, R.raw.inticatore_sounds2);
            if (blinker.fragment.mediaPlayer != null) {
                blinker.fragment.mediaPlayer.start();
            }
            blinker.fragment.blinkPhase--;
        }

    }
}
