// Stand-in for the consent SDK: no network; the one form obtains consent when shown.
package D0;

import android.content.Context;

/** Entry point: the consent information, and the form to load. */
public class f_2 {
	private static c_2 consentInformation;

	public static c_2 a(Context context) {
		if (consentInformation == null) {
			consentInformation = new c_2();
		}
		return consentInformation;
	}

	public static void b(Context context, b_2 onLoaded, a_2 onFailed) {
		onLoaded.a(new D0.b_2(a(context)));
	}

	public interface b_2 {
		void a(D0.b_2 consentForm);
	}

	public interface a_2 {
		void b(e_2 formError);
	}
}
