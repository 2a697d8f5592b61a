package com.valmelor.android.ad_api.callback;

/**
 * The state of an ad wrapper's current request.
 */
public class AdRequestInfo {
}
