package com.valmelor.android.ad_api.callback;

/**
 * Load listener of an ad wrapper: told when a load starts.
 */
public interface AdListener {
    void start();
}
