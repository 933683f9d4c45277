// Stand-in for the consent SDK: no network; the one form obtains consent when shown.
package com.google.android.ump;

/** The parameters of a consent update. */
public class ConsentRequestParameters {
	public static class Builder {
		public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
			// Drops the flag, which the SDK sends with the request.
			return this;
		}

		public ConsentRequestParameters build() {
			return new ConsentRequestParameters();
		}
	}
}
