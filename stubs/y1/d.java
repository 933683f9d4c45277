// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package y1;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Initialisation listener that does nothing. */
public class d implements OnInitializationCompleteListener {
	@Override
	public void onInitializationComplete(Object initializationStatus) {
	}
}
