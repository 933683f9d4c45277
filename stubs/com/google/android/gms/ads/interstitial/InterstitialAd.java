// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** An interstitial: loaded at once; show() shows it and it is dismissed at once. */
public class InterstitialAd {
	private FullScreenContentCallback callbacks;

	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
		// Succeeds at once and ignores every argument, where the SDK loads asynchronously and may
		// fail.
		loadCallback.onAdLoaded(new InterstitialAd());
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callbacks) {
		this.callbacks = callbacks;
	}

	public void show(Activity activity) {
		if (callbacks != null) {
			callbacks.onAdShowedFullScreenContent();
			callbacks.onAdDismissedFullScreenContent();
		}
	}
}
