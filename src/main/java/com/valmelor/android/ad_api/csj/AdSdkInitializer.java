/*
 * Initializes the TTAdSdk ad SDK with the app id and app name from AppConfig and the application
 * context from AppContext, then writes a debug log line under the third-sdk tag.
 */
package com.valmelor.android.ad_api.csj;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.common.AppContext;

/**
 * 穿山甲初始化
 */

public class AdSdkInitializer {
    public static void initSdk(){
        // The built config turns multi-process support and SDK debug output off, and the callback
        // below is handed the success or the failure code and message.
        TTAdSdk.init(AppContext.getContext(), new TTAdConfig.Builder()
                .appId(AppConfig.APP_ID)
                .useTextureView(true)
                .appName(AppConfig.APP_NAME)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {

            }
        });

        // This runs as soon as init returns, independent of whether success or fail has been
        // reported.
        timber.log.Timber.tag("third-sdk").d("TTAdSdk appi  = "+AppConfig.APP_ID);
    }
}
