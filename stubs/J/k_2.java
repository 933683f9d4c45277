// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package J;

import android.content.Context;
import android.view.View;

/** A banner: an empty view, as nothing is fetched. */
public class k_2 extends View {
	public k_2(Context context) {
		super(context);
	}

	/** Nothing is fetched, so the unit is not kept. */
	public void setAdUnitId(String adUnitId) {
	}

	/** The view stays empty, so the size is not kept. */
	public void setAdSize(h_2 adSize) {
	}

	/** Loads the banner: nothing to fetch. */
	public void b(g_2 request) {
	}
}
