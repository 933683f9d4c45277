// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package W;

import J.m_2;

/** Told when an interstitial has loaded, or failed to. */
public interface b_2 {
	void b(Object ad);

	void a(m_2 loadAdError);
}
