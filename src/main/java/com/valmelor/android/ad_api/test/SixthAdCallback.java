package com.valmelor.android.ad_api.test;

/**
 * What the sixth loader of AdTestActivity hears of its ad.
 */
public class SixthAdCallback extends LoggedAdCallback {
    public SixthAdCallback(AdTestActivity activity) {
    }
}
