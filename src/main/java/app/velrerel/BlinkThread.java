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
        while (true) {
            if (!isInterrupted()) {
                try {
                    // maxSpeed must not be negative. Thread.sleep would then throw
                    // IllegalArgumentException, which nothing here catches.
                    Thread.sleep(activity.maxSpeed);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // currentSpeed acts as the phase. 0 shows red and moves to 1; any
                            // other value shows blue and counts down by one.
                            if (activity.currentSpeed == 0) {
                                activity.redSirenView.setVisibility(View.VISIBLE);
                                activity.blueSirenView.setVisibility(View.INVISIBLE);
                                activity.currentSpeed = activity.currentSpeed + 1;
                                return;
                            }
                            activity.redSirenView.setVisibility(View.INVISIBLE);
                            activity.blueSirenView.setVisibility(View.VISIBLE);
                            activity.currentSpeed = activity.currentSpeed - 1;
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
