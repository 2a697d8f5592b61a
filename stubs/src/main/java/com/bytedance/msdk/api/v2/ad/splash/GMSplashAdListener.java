package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in (GroMore, see GMMediationAdSdk): what a shown splash ad reports.
 */
public interface GMSplashAdListener {
    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdSkip();

    void onAdClicked();

    void onAdDismiss();
}
