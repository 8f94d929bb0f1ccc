// Stand-in for the User Messaging Platform SDK (not served here): the listeners of a consent form load.
package com.google.android.ump;

import y4.l_2;

public final class UserMessagingPlatform {
	private UserMessagingPlatform() {
	}

	/** Handed the loaded form (y4.l_2 is the stand-in's form). */
	public interface OnConsentFormLoadSuccessListener {
		void onConsentFormLoadSuccess(l_2 consentForm);
	}

	public interface OnConsentFormLoadFailureListener {
		void onConsentFormLoadFailure(FormError formError);
	}
}
