// Stand-in for the consent SDK: no network; the one form obtains consent when shown.
package D0;

/** The parameters of a consent update. */
public class d_2 {
	public static class a_2 {
		public a_2 b(boolean underAgeOfConsent) {
			return this;
		}

		public d_2 a() {
			return new d_2();
		}
	}
}
