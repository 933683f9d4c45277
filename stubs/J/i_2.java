// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package J;

import android.content.Context;

/** The banner view that an app creates. */
public class i_2 extends k_2 {
	public i_2(Context context) {
		super(context);
	}
}
