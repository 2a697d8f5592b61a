package com.valmelor.android.ad_api.test;

import com.valmelor.android.ad.listener.AdShowCallback;
import com.valmelor.android.base_api.utils.LogUtils;

/**
 * What the second loader of AdTestActivity hears of its ad: each event goes to the log.
 */
public class SecondAdCallback implements AdShowCallback {
    private static final String TAG = "MGro SecondAdCallback";

    public SecondAdCallback(AdTestActivity activity) {
    }

    @Override
    public void show() {
        LogUtils.d(TAG, "show");
    }

    @Override
    public void onClick() {
        LogUtils.d(TAG, "onClick");
    }

    @Override
    public void close() {
        LogUtils.d(TAG, "close");
    }
}
