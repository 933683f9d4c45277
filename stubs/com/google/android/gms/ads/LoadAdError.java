// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads;

/** An error in loading an ad. */
public class LoadAdError {
}
