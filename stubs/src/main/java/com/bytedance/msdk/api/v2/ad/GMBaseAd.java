package com.bytedance.msdk.api.v2.ad;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for what GroMore's ads share (see GMMediationAdSdk): no ad network is reached, so a load
 * is answered later on the main thread, as the SDK answers, with "no fill", and nothing is ever
 * loaded to show.
 */
public abstract class GMBaseAd {
    private final String adUnitId;

    protected GMBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected void answerNoFill(NoFillAnswer answer) {
        AdError noFill = new AdError(AdError.ERROR_CODE_NO_FILL, "no fill for " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> answer.onLoadFail(noFill));
    }

    /** The eCPM of the ad shown; none is shown here. */
    public double getShowEcpm() {
        return 0;
    }

    public void destroy() {
    }

    protected interface NoFillAnswer {
        void onLoadFail(AdError error);
    }
}
