// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package J;

import android.content.Context;

/** An ad size. */
public class h_2 {
	public final int widthDp;

	private h_2(int widthDp) {
		this.widthDp = widthDp;
	}

	public static h_2 a(Context context, int widthDp) {
		return new h_2(widthDp);
	}
}
