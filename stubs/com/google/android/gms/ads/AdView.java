// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads;

import android.content.Context;

/** The banner view that an app creates. */
public class AdView extends BaseAdView {
	public AdView(Context context) {
		super(context);
	}
}
