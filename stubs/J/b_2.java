// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package J;

/** An ad error. */
public class b_2 {
}
