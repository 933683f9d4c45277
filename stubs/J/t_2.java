// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package J;

import java.util.ArrayList;
import java.util.List;

/** Request configuration: the ids of the devices that get test ads. */
public class t_2 {
	public final List<String> testDeviceIds;

	private t_2(List<String> testDeviceIds) {
		this.testDeviceIds = testDeviceIds;
	}

	public static class a_2 {
		private final List<String> testDeviceIds = new ArrayList<>();

		public a_2 b(List<String> ids) {
			testDeviceIds.addAll(ids);
			return this;
		}

		public t_2 a() {
			return new t_2(testDeviceIds);
		}
	}
}
