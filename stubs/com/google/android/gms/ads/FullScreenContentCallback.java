// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads;

/** Callbacks of a full-screen ad. */
public interface FullScreenContentCallback {
	/** Dismissed. */
	void onAdDismissedFullScreenContent();

	/** Shown. */
	void onAdShowedFullScreenContent();

	/** Failed to show. */
	void onAdFailedToShowFullScreenContent(AdError adError);
}
