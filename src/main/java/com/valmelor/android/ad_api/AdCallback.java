package com.valmelor.android.ad_api;

/**
 * Listener of an ad wrapper's show (MATInterstitial.loadAndShow): the load failed, the ad showed,
 * the ad closed. MAdBase.setErrorListener removes it.
 */
public interface AdCallback {
    void onAdFail();

    void onAdShow();

    void onClose();
}
