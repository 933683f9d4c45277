// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads.initialization;

/** Told once the SDK is initialised. */
public interface OnInitializationCompleteListener {
	/**
	 * Takes Object where the SDK passes an InitializationStatus.
	 */
	void onInitializationComplete(Object initializationStatus);
}
