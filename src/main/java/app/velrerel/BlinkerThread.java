package app.velrerel;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Posts a BlinkTask every 300 ms, so one left-indicator on/off cycle takes 600 ms. An interrupt
 * during sleep exits through the catch; otherwise the loop check does.
 */
public final class BlinkerThread extends Thread {
    public final VelreRelFragment fragment;

    public BlinkerThread(VelreRelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        while (!isInterrupted()) {
            try {
                Thread.sleep(300);
                fragment.activity.runOnUiThread(new BlinkTask(this));
            } catch (InterruptedException e) {
                break;
            }
        }
    }
}

/**
 * Shows view1, then view2, for 500 ms each. The catch clears the thread's interrupt flag, so
 * running carries the stop.
 */
class AlternatingViewThread extends Thread {
    private final AtomicBoolean running = new AtomicBoolean(false);
    private final View view1;
    private final View view2;
    VelreRelFragment fragment;
    public AlternatingViewThread(VelreRelFragment fragment, View view1, View view2) {
        this.fragment=fragment;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    public void run() {
        running.set(true);
        while (running.get()) {
            fragment.activity.runOnUiThread(() -> {
                // Show view1, hide view2
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
            });
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                running.set(false);
            }

            if (!running.get()) break;

            fragment.activity.runOnUiThread(() -> {
                // Show view2, hide view1
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
            });

            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                running.set(false);
            }
        }
    }
}
