// Stand-in for the User Messaging Platform SDK (not served here): the consent info.
package y4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class g1_2 {
	public final e_2 a;
	/** Lock guarding e. */
	public final Object d = new Object();
	/** Whether an update has run, so the stored status can be trusted. */
	public boolean e;

	public g1_2(e_2 store) {
		a = store;
	}

	/** Updates the info: a user with no stored status is told consent is required. Never fails. */
	public void a(Activity activity, ConsentRequestParameters params,
			ConsentInformation.OnConsentInfoUpdateSuccessListener onUpdated,
			ConsentInformation.OnConsentInfoUpdateFailureListener onFailed) {
		synchronized (d) {
			if (a.b.getInt("consent_status", 0) == 0) {
				a.b.edit().putInt("consent_status", 2).apply();
			}
			e = true;
		}
		// Like the real SDK, the listener is called back later on the main thread.
		new Handler(Looper.getMainLooper()).post(onUpdated::onConsentInfoUpdateSuccess);
	}
}
