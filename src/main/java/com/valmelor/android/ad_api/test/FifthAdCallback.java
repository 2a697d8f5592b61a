package com.valmelor.android.ad_api.test;

/**
 * What the fifth loader of AdTestActivity hears of its ad.
 */
public class FifthAdCallback extends LoggedAdCallback {
    public FifthAdCallback(AdTestActivity activity) {
    }
}
