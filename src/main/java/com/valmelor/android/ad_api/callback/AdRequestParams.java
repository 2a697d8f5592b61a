package com.valmelor.android.ad_api.callback;

/**
 * A request waiting on an ad wrapper, finished once with whether an ad was loaded.
 */
public interface AdRequestParams {
    void finish(boolean loaded, String requestTag);
}
