/*
 * Runs a loop off the UI thread that waits, then posts a task to the UI thread, because views may
 * only be changed there. Which view is shown depends on the fragment's shared blinkPhase, which
 * the task flips between 0 and 1.
 */
package app.velrerel;

import android.view.View;

/**
 * Swaps which of two views is visible, once every sirenFlashMillis milliseconds, until
 * interrupted.
 */
public final class AlternatingViewThread extends Thread {
    public final VelreRelFragment fragment;

    public final View firstView;

    public final View secondView;

    public AlternatingViewThread(VelreRelFragment fragment, View firstView, View secondView) {
        this.fragment = fragment;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void run() {
        while (!isInterrupted()) {
            try {
                                // The delay is read again on every pass, so a change to
                                // sirenFlashMillis applies from the next tick.
                                Thread.sleep(fragment.sirenFlashMillis);
            } catch (InterruptedException e) {
                // Catching the interrupt clears its flag, so the while check alone would not stop
                // the loop; returning here is what ends it.
                return;
            }
            // getActivity() is called on every tick, so the fragment must stay attached while the
            // thread runs.
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override

                public void run() {
                    // Show one of the two views at a time, swapping on every tick
                    if (fragment.blinkPhase == 0) {
                        AlternatingViewThread.this.firstView.setVisibility(View.VISIBLE);

                        AlternatingViewThread.this.secondView.setVisibility(View.INVISIBLE);
                        fragment.blinkPhase++;
                    } else {
                        AlternatingViewThread.this.firstView.setVisibility(View.INVISIBLE);

                        AlternatingViewThread.this.secondView.setVisibility(View.VISIBLE);
                        fragment.blinkPhase--;
                    }
                }
            });
        }
    }
}
