package com.valmelor.android.ad_api.test;

/**
 * What the first loader of AdTestActivity hears of its ad.
 */
public class FirstAdCallback extends LoggedAdCallback {
    public FirstAdCallback(AdTestActivity activity) {
    }
}
