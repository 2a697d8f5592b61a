package com.valmelor.android.ad_api.callback;

/**
 * Load listener of an ad wrapper: told when a load starts and when it completes.
 */
public interface AdListener {
    void start();

    void onLoadComplete();
}
