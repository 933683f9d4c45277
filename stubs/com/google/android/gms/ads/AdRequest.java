// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads;

/** An ad request. */
public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
