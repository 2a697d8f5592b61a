package com.valmelor.android.ad_api.test;

/**
 * What the fourth loader of AdTestActivity hears of its ad.
 */
public class FourthAdCallback extends LoggedAdCallback {
    public FourthAdCallback(AdTestActivity activity) {
    }
}
