// Stand-in for the Google Mobile Ads SDK (not served here): argument and thread checks.
package m4;

import android.os.Looper;

public final class l_2 {
    public static void e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void b(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
