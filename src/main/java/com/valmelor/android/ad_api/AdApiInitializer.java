package com.valmelor.android.ad_api;

import android.app.Application;

import com.anythink.core.api.ATSDK;
import com.valmelor.android.ad_api.csj.AdSdkInitializer;
import com.valmelor.android.base_api_interface.SdkInitializer;
import com.valmelor.android.common.AppContext;

/**
 * Starts the ad SDKs: Pangle at start-up, TopOn once the remote config gives its ids.
 */
public class AdApiInitializer implements SdkInitializer {

    @Override
    public void init(Application context, SdkInitializer next) {
        AdSdkInitializer.initSdk();
    }

    public static void initTopOn(String appKey, String appId) {
        ATSDK.init(AppContext.getContext(), appId, appKey);
    }
}
