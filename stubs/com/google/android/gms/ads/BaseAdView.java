// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view, as nothing is fetched. */
public class BaseAdView extends View {
	public BaseAdView(Context context) {
		super(context);
	}

	/** Nothing is fetched, so the unit is not kept. */
	public void setAdUnitId(String adUnitId) {
	}

	/** The view stays empty, so the size is not kept. */
	public void setAdSize(AdSize adSize) {
	}

	/** Loads the banner: nothing to fetch. */
	public void loadAd(AdRequest request) {
	}
}
