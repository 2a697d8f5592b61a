package com.valmelor.android.ad_api;

/**
 * Error listener of an ad wrapper (MAdBase.setErrorListener).
 */
public interface AdCallback {
}
