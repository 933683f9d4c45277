// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package W;

import android.app.Activity;
import android.content.Context;

import J.g_2;
import J.l_2;

/** An interstitial: loaded at once; e() shows it and it is dismissed at once. */
public class a_2 {
	private l_2 callbacks;

	public static void b(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
		loadCallback.b(new a_2());
	}

	public void c(l_2 callbacks) {
		this.callbacks = callbacks;
	}

	public void e(Activity activity) {
		if (callbacks != null) {
			callbacks.b();
			callbacks.e();
		}
	}
}
