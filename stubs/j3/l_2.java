// Stand-in for Glide's main-thread assertion.
package j3;

import android.os.Looper;

public final class l_2 {
    private l_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
