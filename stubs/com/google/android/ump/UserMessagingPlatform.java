// Stand-in for the consent SDK: no network; the one form obtains consent when shown.
package com.google.android.ump;

import android.content.Context;

/** Entry point: the consent information, and the form to load. */
public class UserMessagingPlatform {
	private static ConsentInformation consentInformation;

	public static ConsentInformation getConsentInformation(Context context) {
		if (consentInformation == null) {
			consentInformation = new ConsentInformation();
		}
		return consentInformation;
	}

	public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onLoaded,
			OnConsentFormLoadFailureListener onFailed) {
		// Always succeeds at once and ignores the context; the SDK loads the form asynchronously
		// and may fail.
		onLoaded.onConsentFormLoadSuccess(new ConsentForm(getConsentInformation(context)));
	}

	public interface OnConsentFormLoadSuccessListener {
		void onConsentFormLoadSuccess(ConsentForm consentForm);
	}

	public interface OnConsentFormLoadFailureListener {
		void onConsentFormLoadFailure(FormError formError);
	}
}
