package com.valmelor.android.ad_api.test;

/**
 * What the second loader of AdTestActivity hears of its ad.
 */
public class SecondAdCallback extends LoggedAdCallback {
    public SecondAdCallback(AdTestActivity activity) {
    }
}
