// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package J;

/** An ad request. */
public class g_2 {
	public static class a_2 {
		public g_2 g() {
			return new g_2();
		}
	}
}
