/*
 * Repeatedly sleeps 300 ms and then posts a new BlinkTask to the fragment activity's UI thread,
 * until an interrupt ends the loop.
 */
package app.velrerel;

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
