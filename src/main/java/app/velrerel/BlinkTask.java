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

        // blinkCount flips between 0 and 1, so ticks alternate inticatore_sounds1 and
        // inticatore_sounds2. It lives on the fragment and is not reset when a blinker restarts,
        // so a new run can begin on either sound.
        if (blinker.fragment.blinkCount == 0) {
            // First tick sound
            blinker.fragment.mediaPlayer = MediaPlayer.create(blinker.fragment.activity, R.raw.inticatore_sounds1);
            if (blinker.fragment.mediaPlayer != null) {
                blinker.fragment.mediaPlayer.start();
            }
            blinker.fragment.blinkCount++;
        } else {
            // Second tick sound
            blinker.fragment.mediaPlayer = MediaPlayer.create(blinker.fragment.activity, R.raw.inticatore_sounds2);
            if (blinker.fragment.mediaPlayer != null) {
                blinker.fragment.mediaPlayer.start();
            }
            blinker.fragment.blinkCount--;
        }

    }
}

/**
 * Hazard mode: both images on with sound 1 for 300 ms, then off with sound 2 for 300 ms, giving
 * 600 ms per cycle. runOnUiThread only posts, so each sleep counts from the post.
 */
class DualIndicatorBlinkThread extends Thread {

    private final VelreRelFragment fragment;

    public DualIndicatorBlinkThread(VelreRelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                // ON state (both ON), "part 1"
                toggleIndicators(View.VISIBLE, View.VISIBLE, R.raw.inticatore_sounds1);
                // Sleep while ON
                Thread.sleep(300);

                // OFF state (both OFF), "part 2"
                toggleIndicators(View.INVISIBLE, View.INVISIBLE, R.raw.inticatore_sounds2);
                // Sleep while OFF
                Thread.sleep(300);

            } catch (InterruptedException e) {
                break; // Exit loop if thread is interrupted
            }
        }
    }

    private void toggleIndicators(int leftVisibility, int rightVisibility, int soundResId) {
        fragment.activity.runOnUiThread(() -> {
            // Update visibility of indicators
            fragment.leftIndicatorImage.setVisibility(leftVisibility);
            fragment.rightIndicatorImage.setVisibility(rightVisibility);

            // Stop the previous sound
            fragment.stopMedia();

            // Play the sound for the current state
            fragment.mediaPlayer = MediaPlayer.create(fragment.activity, soundResId);
            if (fragment.mediaPlayer != null) {
                fragment.mediaPlayer.start();
            }
        });
    }
}



/**
 * Same timing and both-image pattern as DualIndicatorBlinkThread. The right indicator button uses
 * it.
 */
class IndicatorBlinkThread extends Thread {

    private final VelreRelFragment fragment;

    public IndicatorBlinkThread(VelreRelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                // ON state (both ON), "part 1"
                toggleIndicators(View.VISIBLE, View.VISIBLE, R.raw.inticatore_sounds1);
                // Sleep while ON
                Thread.sleep(300);

                // OFF state (both OFF), "part 2"
                toggleIndicators(View.INVISIBLE, View.INVISIBLE, R.raw.inticatore_sounds2);
                // Sleep while OFF
                Thread.sleep(300);

            } catch (InterruptedException e) {
                break; // Exit loop if thread is interrupted
            }
        }
    }

    private void toggleIndicators(int leftVisibility, int rightVisibility, int soundResId) {
        fragment.activity.runOnUiThread(() -> {
            // Update indicator visibility
            fragment.leftIndicatorImage.setVisibility(leftVisibility);
            fragment.rightIndicatorImage.setVisibility(rightVisibility);

            // Stop the previous sound
            fragment.stopMedia();

            // Play the sound for the current state
            fragment.mediaPlayer = MediaPlayer.create(fragment.activity, soundResId);
            if (fragment.mediaPlayer != null) {
                fragment.mediaPlayer.start();
            }
        });
    }
}
