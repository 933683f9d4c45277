// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package J;

/** Callbacks of a full-screen ad. */
public interface l_2 {
	/** Dismissed. */
	void e();

	/** Shown. */
	void b();

	/** Failed to show. */
	void c(b_2 adError);
}
