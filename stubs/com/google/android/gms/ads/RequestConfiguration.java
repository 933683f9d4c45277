// Stand-in for the ads SDK: no network and no real ads; it only lets the app's calls run.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** Request configuration: the ids of the devices that get test ads. */
public class RequestConfiguration {
	private final List<String> testDeviceIds;

	private RequestConfiguration(List<String> testDeviceIds) {
		this.testDeviceIds = testDeviceIds;
	}

	public List<String> getTestDeviceIds() {
		return testDeviceIds;
	}

	public static class Builder {
		private final List<String> testDeviceIds = new ArrayList<>();

		public Builder setTestDeviceIds(List<String> ids) {
			testDeviceIds.addAll(ids);
			return this;
		}

		public RequestConfiguration build() {
			return new RequestConfiguration(testDeviceIds);
		}
	}
}
