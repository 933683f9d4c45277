// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads;

import android.content.Context;

import J.t_2;

public class MobileAds {
	/** Told once the SDK is initialised. */
	public interface Listener {
		void a(Object initializationStatus);
	}

	public static void a(Context context, Listener listener) {
		listener.a(null);
	}

	/** No ads are requested, so the configuration is not kept. */
	public static void b(t_2 configuration) {
	}
}
