/*
 * Callbacks for when an ad is shown and when it is closed.
 */
package com.valmelor.android.ad_api.callback;

public interface AdShowListener extends AdCallback {
    void onAdShow();
    void onAdClose();
}
