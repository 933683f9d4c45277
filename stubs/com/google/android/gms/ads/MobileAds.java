// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	public static void initialize(Context context, OnInitializationCompleteListener listener) {
		listener.onInitializationComplete(null);
	}

	/** No ads are requested, so the configuration is not kept. */
	public static void setRequestConfiguration(RequestConfiguration configuration) {
	}
}
