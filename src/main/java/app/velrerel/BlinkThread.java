package app.velrerel;

import android.view.View;

import com.dorvaria.sounds.simulator.MainScreenSuperCar_Activity;

/**
 * Swaps the red and blue siren views every activity.maxSpeed milliseconds until interrupted.
 */
public final class BlinkThread extends Thread {
    public final MainScreenSuperCar_Activity activity;

    public BlinkThread(MainScreenSuperCar_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainScreenSuperCar_Activity activity = this.activity;
        while (true) {
            if (!isInterrupted()) {
                try {
                    // maxSpeed must not be negative. Thread.sleep would then throw
                    // IllegalArgumentException, which nothing here catches.
                    Thread.sleep(activity.maxSpeed);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            BlinkThread blinkThread = BlinkThread.this;
                            // currentSpeed acts as the phase. 0 shows red and moves to 1; any
                            // other value shows blue and counts down by one.
                            if (blinkThread.activity.currentSpeed == 0) {
                                blinkThread.activity.redSirenView.setVisibility(View.VISIBLE);
                                blinkThread.activity.blueSirenView.setVisibility(4);
                                blinkThread.activity.currentSpeed = blinkThread.activity.currentSpeed + 1;
                                return;
                            }
                            blinkThread.activity.redSirenView.setVisibility(4);
                            blinkThread.activity.blueSirenView.setVisibility(View.VISIBLE);
                            blinkThread.activity.currentSpeed = blinkThread.activity.currentSpeed - 1;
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
