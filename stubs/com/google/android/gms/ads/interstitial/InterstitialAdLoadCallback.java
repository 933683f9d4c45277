// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Told when an interstitial has loaded, or failed to. */
public interface InterstitialAdLoadCallback {
	/**
	 * The SDK makes this an abstract class, not an interface.
	 */
	void onAdLoaded(InterstitialAd interstitialAd);

	void onAdFailedToLoad(LoadAdError loadAdError);
}
