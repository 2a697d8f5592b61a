/*
 * Static entry point that runs three initializers in a fixed order, each with a null next, so
 * sequencing comes only from this method.
 */
package com.valmelor.android;

import android.app.Application;

import com.valmelor.android.base_api_keep.TextResolver;

/**
 * SDK 初始化器（工具类）
 */
public class SdkInitializer {

    private static final String EMPTY_KEY = "";

    /**
     * 初始化所有SDK
     */
    public static void initAll(Application context) {
        // 保留字符串初始化
        String tag = TextResolver.resolve(new byte[]{}, new byte[]{}) + context
                + TextResolver.resolve(new byte[]{}, new byte[]{});

        // 初始化各个模块
        new AppInitializer().init(context, null);
        // The app's own initializer runs first, then the ad API, then the base API.
        new com.valmelor.android.ad_api.AdApiInitializer().init(context, null);
        new ApiInitializer().init(context, null);
    }
}
