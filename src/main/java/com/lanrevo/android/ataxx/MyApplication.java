package com.lanrevo.android.ataxx;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import f2.i2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import y1.d;

import z1.n_2;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        // Hashed IDs of the devices that get test ads.
        List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB", "B5E5BFDA3FFBED4D1B26805F20C77556", "59E3B7D9E9D3AFD3158F6672919D6B1E");
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        n_2 configuration = new n_2(deviceIdList);

        // Install the request configuration on the ads SDK singleton.
        i2_2 manager = i2_2.d();
        // Holds lock e while setting g, so the configuration change is made under the same lock as
        // any code that synchronizes on e.
        synchronized (manager.e) {
            manager.g = configuration;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new d());
    }
}
