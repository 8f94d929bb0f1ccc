// Stand-in for the User Messaging Platform SDK (not served here): the listeners of a consent info update
// (y4.g1_2 is the consent info).
package com.google.android.ump;

public interface ConsentInformation {
	interface OnConsentInfoUpdateSuccessListener {
		/** Called on the main thread once the consent info is updated. */
		void onConsentInfoUpdateSuccess();
	}

	/** The stand-in's update never fails, so nothing is ever called on it. */
	interface OnConsentInfoUpdateFailureListener {
	}
}
