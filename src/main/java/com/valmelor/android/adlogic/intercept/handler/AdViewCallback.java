package com.valmelor.android.adlogic.intercept.handler;

import com.valmelor.android.ad_api.adbase.MAdBase;

/**
 * What an ad scope hears from AdInterceptHandler while it shows an ad.
 */
public interface AdViewCallback {
    void showLoading();

    void hideLoading();

    void onFinish();

    void toNextAndFinish(boolean hasInterrupted);

    void addAd(MAdBase mAdBase);
}
