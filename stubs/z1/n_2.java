// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package z1;

import java.util.List;

/** Request configuration: the ids of the devices that get test ads. */
public class n_2 {
	public final List<String> testDeviceIds;

	public n_2(List<String> testDeviceIds) {
		this.testDeviceIds = testDeviceIds;
	}
}
