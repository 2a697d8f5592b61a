package com.valmelor.android.ad.listener;

/**
 * Told once when an ad request ends: whether an ad was loaded, and the request's route key.
 */
public interface AdLoadListener {
    void onLoadResult(boolean success, String routeKey);
}
