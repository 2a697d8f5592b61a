package com.valmelor.android;

import android.app.Application;

import com.valmelor.android.base_api_interface.SdkInitializer;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.wifimaster.receiver.AppStartupInitializer;

/**
 * 应用自身初始化器（第一个执行，执行完后再往下走）
 */
public class AppInitializer implements SdkInitializer {

    private static final String EMPTY_KEY = "";

    @Override
    public void init(Application context, SdkInitializer next) {
        AppStartupInitializer.initialize(context);

        // 保留字符串初始化
        TextResolver.resolve(new byte[]{}, new byte[]{});
        TextResolver.resolve(new byte[]{}, new byte[]{});
    }
}
