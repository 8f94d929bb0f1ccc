package app.velrerel;

import android.view.View;

import com.dorvaria.sounds.simulator.MainScreenSuperCar_Activity;

/**
 * Swaps the red and blue siren views every activity.sirenFlashMillis milliseconds until
 * interrupted.
 */
public final class BlinkThread extends Thread {
    public final MainScreenSuperCar_Activity activity;

    public BlinkThread(MainScreenSuperCar_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        while (true) {
            if (!isInterrupted()) {
                try {
                    // sirenFlashMillis must not be negative. Thread.sleep would then throw
                    // IllegalArgumentException, which nothing here catches.
                    Thread.sleep(activity.sirenFlashMillis);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // blinkPhase 0 shows red and moves to 1; any other value
                            // shows blue and counts down by one.
                            if (activity.blinkPhase == 0) {
                                activity.redSirenView.setVisibility(View.VISIBLE);
                                activity.blueSirenView.setVisibility(View.INVISIBLE);
                                activity.blinkPhase = activity.blinkPhase + 1;
                                return;
                            }
                            activity.redSirenView.setVisibility(View.INVISIBLE);
                            activity.blueSirenView.setVisibility(View.VISIBLE);
                            activity.blinkPhase = activity.blinkPhase - 1;
                        }
                    });
                } catch (InterruptedException e) {
                    // An interrupt during sleep clears the flag, so the catch must end the thread
                    // itself.
                    return;
                }
            } else {
                return;
            }
        }
    }
}
