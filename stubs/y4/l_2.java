// Stand-in for the User Messaging Platform SDK (not served here): a loaded consent form.
package y4;

import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
	public final Application a;
	public final k_2 b = new k_2();
	public final e_2 c;
	/** The dialog the caller shows the form in. */
	public Dialog f;
	public final o_2 g;
	/** Set by the first show. */
	public final AtomicBoolean h = new AtomicBoolean();
	/** The dismissed listener. */
	public final AtomicReference<ConsentForm.OnConsentFormDismissedListener> j = new AtomicReference<>();
	public final AtomicReference<j_2> k = new AtomicReference<>();
	/** Whether this is a privacy options form still loading; the stand-in has none. */
	public boolean l;

	public l_2(e_2 store) {
		a = store.a;
		c = store;
		g = new o_2(this);
	}

	/** Loading never fails: the form is handed over on the main thread. */
	public void a(UserMessagingPlatform.OnConsentFormLoadSuccessListener onLoaded,
			UserMessagingPlatform.OnConsentFormLoadFailureListener onFailed) {
		new Handler(Looper.getMainLooper()).post(() -> onLoaded.onConsentFormLoadSuccess(this));
	}

	/** The user pressed "Consent". */
	void b() {
		c.b.edit().putInt("consent_status", 3).apply();
		f.dismiss();
		a.unregisterActivityLifecycleCallbacks(k.get());
		j.get().onConsentFormDismissed(null);
	}
}
