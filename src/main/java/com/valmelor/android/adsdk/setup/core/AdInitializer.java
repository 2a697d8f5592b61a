package com.valmelor.android.adsdk.setup.core;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.valmelor.android.common.config.AppConfig;

/**
 * Starts the GroMore mediation SDK, which the adapters of ad/adapter load their ads from.
 */
public class AdInitializer {
    public static void init(Context context) {
        GMMediationAdSdk.initialize(context.getApplicationContext(), AppConfig.APP_ID);
    }
}
