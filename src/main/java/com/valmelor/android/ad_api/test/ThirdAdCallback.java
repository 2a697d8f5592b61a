package com.valmelor.android.ad_api.test;

/**
 * What the third loader of AdTestActivity hears of its ad.
 */
public class ThirdAdCallback extends LoggedAdCallback {
    public ThirdAdCallback(AdTestActivity activity) {
    }
}
