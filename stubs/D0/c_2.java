// Stand-in for the consent SDK: no network; the one form obtains consent when shown.
package D0;

import android.app.Activity;

/** The consent information: 2 (required) until the form has been shown, 3 (obtained) after. */
public class c_2 {
	int status = 2;

	public void b(Activity activity, d_2 parameters, b_2 onUpdated, a_2 onFailed) {
		onUpdated.a();
	}

	/** A form is available. */
	public boolean a() {
		return true;
	}

	public int c() {
		return status;
	}

	public interface b_2 {
		void a();
	}

	public interface a_2 {
		void a(e_2 formError);
	}
}
