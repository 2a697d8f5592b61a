package com.valmelor.android.ad_api.test;

import com.valmelor.android.ad.listener.AdShowCallback;
import com.valmelor.android.base_api.utils.LogUtils;

/**
 * What a loader of AdTestActivity hears of its ad: each event goes to the log, under the name of
 * the loader's callback.
 */
abstract class LoggedAdCallback implements AdShowCallback {
    private final String tag = "MGro " + getClass().getSimpleName();

    @Override
    public void show() {
        LogUtils.d(tag, "show");
    }

    @Override
    public void onClick() {
        LogUtils.d(tag, "onClick");
    }

    @Override
    public void close() {
        LogUtils.d(tag, "close");
    }
}
