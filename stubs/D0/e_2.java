// Stand-in for the consent SDK: no network; the one form obtains consent when shown.
package D0;

/** A consent form error. */
public class e_2 {
}
