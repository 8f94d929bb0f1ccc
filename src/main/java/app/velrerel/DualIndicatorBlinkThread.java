package app.velrerel;

import android.media.MediaPlayer;
import android.view.View;

import com.dorvaria.sounds.simulator.R;

/**
 * Same loop as IndicatorBlinkThread, but toggles the left and right indicators together on each
 * 300 ms tick.
 */
public final class DualIndicatorBlinkThread extends Thread {
    public final VelreRelFragment panel;

    public DualIndicatorBlinkThread(VelreRelFragment panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        while (!isInterrupted()) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                break;
            }
            this.panel.activity.runOnUiThread(new Runnable() {
                @Override

                public void run() {
                    VelreRelFragment renderPanel2 =

                            DualIndicatorBlinkThread.this.panel;


                    // Each indicator flips from its own current state. They blink in step only if
                    // both start with the same visibility; otherwise they stay alternating.
                    renderPanel2.rightIndicatorImage.setVisibility(renderPanel2.rightIndicatorImage.getVisibility() == View.VISIBLE ?

                            View.INVISIBLE : View.VISIBLE);


                    renderPanel2.leftIndicatorImage.setVisibility(renderPanel2.leftIndicatorImage.getVisibility() == View.VISIBLE ?

                            View.INVISIBLE : View.VISIBLE);

                    // Alternate between the two tick sounds on every blink
                    VelreRelFragment fragment = DualIndicatorBlinkThread.this.panel;
                    fragment.stopMedia();
                    // Shares blinkCount with the other blink threads, so the sound order depends
                    // on every thread that touches it.
                    if (fragment.blinkCount == 0) {
                        fragment.mediaPlayer = MediaPlayer.create(fragment.activity, R.raw.inticatore_sounds1);
                        if (null != fragment.mediaPlayer) {
                            fragment.mediaPlayer.start();
                        }
                        fragment.blinkCount++;
                    } else {
                        fragment.mediaPlayer = MediaPlayer.create(fragment.activity, R.raw.inticatore_sounds2);
                        if (null != fragment.mediaPlayer) {
                            fragment.mediaPlayer.start();
                        }
                        fragment.blinkCount--;
                    }
                }
            });
        }

    }
}
