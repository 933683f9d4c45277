// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package J;

import android.content.Context;
import android.view.View;

/** A banner: an empty view, as nothing is fetched. */
public class k_2 extends View {
	private String adUnitId;
	private h_2 adSize;

	public k_2(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(h_2 adSize) {
		this.adSize = adSize;
	}

	/** Loads the banner: nothing to fetch. */
	public void b(g_2 request) {
	}
}
