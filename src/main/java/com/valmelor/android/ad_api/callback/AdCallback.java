package com.valmelor.android.ad_api.callback;

/**
 * 广告回调
 */

public interface AdCallback extends AdListener{
    /**
     * 广告曝光回调
     */
    void onAdShow();

    /**
     * 广告点击回调
     */
    void onAdClick();
}
