package com.valmelor.android.ad_api.test;

/**
 * What the seventh loader of AdTestActivity hears of its ad.
 */
public class SeventhAdCallback extends LoggedAdCallback {
    public SeventhAdCallback(AdTestActivity activity) {
    }
}
