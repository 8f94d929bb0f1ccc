// Stand-in for the Google Mobile Ads SDK (not served here): the process-wide initialiser. The app
// takes its locks and flags itself (see SplashScreen_Activity.onCreate) and calls e to initialise.
package t3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.qu;

import java.util.ArrayList;

public final class r2_2 {
    private static final r2_2 INSTANCE = new r2_2();

    public final Object a = new Object();
    // Listeners waiting for the result, guarded by a.
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    // Running and done, guarded by a.
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingManager f;

    public static r2_2 c() {
        return INSTANCE;
    }

    public void a(Context context) {
        f = new SettingManager();
    }

    public InitializationStatus b() {
        return new InitializationStatus();
    }

    // There are no adapters to start, so initialisation completes at once: every waiting listener
    // hears the result once, and later callers find d set.
    public void e(Context context) {
        synchronized (a) {
            d = true;
            c = false;
            for (OnInitializationCompleteListener listener : b) {
                listener.onInitializationComplete(b());
            }
            b.clear();
        }
    }

    // With no ad service to talk to, the manager accepts what it is given and keeps nothing.
    public static final class SettingManager {
        public void z1(q2_2 listener) throws RemoteException {
        }

        public void t0(qu adapters) {
        }
    }
}
