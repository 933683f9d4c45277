// Stand-in for the consent SDK: no network; the one form obtains consent when shown.
package com.google.android.ump;

/** A consent form error. */
public class FormError {
}
