package com.lanrevo.android.ataxx;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.List;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        // Hashed IDs of the devices that get test ads.
        List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB", "B5E5BFDA3FFBED4D1B26805F20C77556", "59E3B7D9E9D3AFD3158F6672919D6B1E");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();

        // Install the request configuration on the ads SDK singleton.
        MobileAds.setRequestConfiguration(configuration);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, initializationStatus -> {});
    }
}
