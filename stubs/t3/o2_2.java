// Stand-in for the Google Mobile Ads SDK (not served here): initialises on an executor's thread.
package t3;

import android.content.Context;

public class o2_2 implements Runnable {
    private final r2_2 initializer;
    private final Context context;

    public o2_2(r2_2 initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.e(context);
    }
}
