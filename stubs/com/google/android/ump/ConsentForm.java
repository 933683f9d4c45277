// Stand-in for the consent SDK: no network; the one form obtains consent when shown.
package com.google.android.ump;

import android.app.Activity;

/** The consent form. */
public class ConsentForm {
	private final ConsentInformation consentInformation;

	ConsentForm(ConsentInformation consentInformation) {
		this.consentInformation = consentInformation;
	}

	/** Shows the form, which obtains consent, then tells the listener it was dismissed. */
	public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
		// Ignores the activity; in the SDK the user's choice sets the status.
		consentInformation.status = ConsentInformation.ConsentStatus.OBTAINED;
		onDismissed.onConsentFormDismissed(null);
	}

	public interface OnConsentFormDismissedListener {
		void onConsentFormDismissed(FormError formError);
	}
}
