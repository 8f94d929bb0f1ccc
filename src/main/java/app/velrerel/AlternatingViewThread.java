package app.velrerel;

import android.view.View;

/**
 * Swaps which of two views is visible, once every wheelLimit milliseconds, until interrupted.
 */
public final class AlternatingViewThread extends Thread {
    public final VelreRelFragment panel;

    public final View firstView;

    public final View secondView;

    public AlternatingViewThread(VelreRelFragment panel, View firstView, View secondView) {
        this.panel = panel;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void run() {
        VelreRelFragment renderPanel = this.panel;
        while (!isInterrupted()) {
            try {
                // wheelLimit is read again on every pass, so a change applies from the next tick.
                // It must not be negative, because Thread.sleep rejects negative delays.
                Thread.sleep(renderPanel.wheelLimit);
            } catch (InterruptedException e) {
                // An interrupt during sleep ends the thread at once.
                return;
            }
            renderPanel.getActivity().runOnUiThread(new Runnable() {
                @Override

                public void run() {
                    VelreRelFragment renderPanel2 =

                            AlternatingViewThread.this.panel;

                    // Show one of the two views at a time, swapping on every tick
                    if (renderPanel2.blinkCount == 0) {
                        AlternatingViewThread.this.firstView.setVisibility(View.VISIBLE);

                        AlternatingViewThread.this.secondView.setVisibility(View.INVISIBLE);
                        renderPanel2.blinkCount++;
                    } else {
                        AlternatingViewThread.this.firstView.setVisibility(View.INVISIBLE);

                        AlternatingViewThread.this.secondView.setVisibility(View.VISIBLE);
                        renderPanel2.blinkCount--;
                    }
                }
            });
        }
    }
}
