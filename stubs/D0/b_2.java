// Stand-in for the consent SDK: no network; the one form obtains consent when shown.
package D0;

import android.app.Activity;

/** The consent form. */
public class b_2 {
	private final c_2 consentInformation;

	b_2(c_2 consentInformation) {
		this.consentInformation = consentInformation;
	}

	/** Shows the form, which obtains consent, then tells the listener it was dismissed. */
	public void a(Activity activity, a_2 onDismissed) {
		consentInformation.status = 3;
		onDismissed.a(null);
	}

	public interface a_2 {
		void a(e_2 formError);
	}
}
