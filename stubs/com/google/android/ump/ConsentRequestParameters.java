// Stand-in for the User Messaging Platform SDK (not served here): the parameters of a consent info update.
package com.google.android.ump;

public final class ConsentRequestParameters {
	/** Whether the user is tagged as under the age of consent. */
	private final boolean tagForUnderAgeOfConsent;

	private ConsentRequestParameters(Builder builder) {
		tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
	}

	public static final class Builder {
		private boolean tagForUnderAgeOfConsent;

		public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
			this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
			return this;
		}

		public ConsentRequestParameters build() {
			return new ConsentRequestParameters(this);
		}
	}
}
