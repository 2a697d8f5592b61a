package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

/**
 * Stand-in for TopOn's interstitial (the TopOn SDK is not served here; ad services are not
 * rebuilt): every load answers "no fill" to the listener on the main thread, as the SDK's
 * callbacks come, so no ad is ever ready and nothing is shown.
 */
public class ATInterstitial {
    public final String mPlacementId;
    private ATInterstitialListener listener;
    private boolean loading;

    public ATInterstitial(Context context, String placementId) {
        this.mPlacementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return false;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading);
    }

    public void load(Context context) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (listener != null) {
                listener.onInterstitialAdLoadFail(new AdError("no_fill", "no fill: " + mPlacementId));
            }
        });
    }

    public void show(Activity activity) {
    }
}
