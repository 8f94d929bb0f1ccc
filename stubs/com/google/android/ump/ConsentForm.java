// Stand-in for the User Messaging Platform SDK (not served here): a consent form; y4.l_2 is the loaded one.
package com.google.android.ump;

public interface ConsentForm {
	/** Told when the form is dismissed: with null once the user has answered, else with the error. */
	interface OnConsentFormDismissedListener {
		void onConsentFormDismissed(FormError formError);
	}
}
