/*
 * Adds base API startup to the SdkInitializer chain; init calls BaseApiStarter.init and uses
 * neither the application nor next.
 */
package com.valmelor.android;

import android.app.Application;

import com.valmelor.android.base_api.startup.BaseApiStarter;
import com.valmelor.android.base_api_interface.SdkInitializer;

/**
 * 基础设施初始化器
 */
public class ApiInitializer implements SdkInitializer {

    @Override
    public void init(Application context, SdkInitializer next) {
        BaseApiStarter.init();
    }
}
