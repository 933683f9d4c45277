// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package f2;

import z1.n_2;

/** The SDK's one manager: its lock e guards the request configuration g. */
public class i2_2 {
	private static final i2_2 instance = new i2_2();

	public final Object e = new Object();
	public n_2 g;

	public static i2_2 d() {
		return instance;
	}
}
