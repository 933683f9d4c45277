// Stand-in for the consent SDK: no network; the one form obtains consent when shown.
package com.google.android.ump;

import android.app.Activity;

/** The consent information: required until the form has been shown, obtained after. */
public class ConsentInformation {
	int status = ConsentStatus.REQUIRED;

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
			OnConsentInfoUpdateSuccessListener onUpdated, OnConsentInfoUpdateFailureListener onFailed) {
		// Always succeeds at once and ignores the parameters; the SDK asks a server and may fail.
		onUpdated.onConsentInfoUpdateSuccess();
	}

	/** A form is available. */
	public boolean isConsentFormAvailable() {
		return true;
	}

	public int getConsentStatus() {
		return status;
	}

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError formError);
	}

	public interface ConsentStatus {
		int REQUIRED = 2;
		int OBTAINED = 3;
	}
}
