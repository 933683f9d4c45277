// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads;

import android.content.Context;

/** An ad size. */
public class AdSize {
	public final int widthDp;

	private AdSize(int widthDp) {
		this.widthDp = widthDp;
	}

	/**
	 * Ignores the context, from which the SDK derives the height.
	 */
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
		return new AdSize(widthDp);
	}
}
