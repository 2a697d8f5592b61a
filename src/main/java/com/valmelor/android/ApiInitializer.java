package com.valmelor.android;

import android.app.Application;

import com.valmelor.android.base_api.startup.BaseApiStarter;
import com.valmelor.android.base_api_interface.ModuleInitializer;

/**
 * 基础设施初始化器
 */
public class ApiInitializer implements ModuleInitializer {

    @Override
    public void init(Application context, ModuleInitializer next) {
        BaseApiStarter.init();
    }
}
