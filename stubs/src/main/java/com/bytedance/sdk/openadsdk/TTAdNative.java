package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle SDK's ad loader (see TTAdSdk): no ad network is reached, so a splash
 * load answers, on the main thread as the SDK does, with the error "no ad".
 */
public class TTAdNative {
    public static final int ERROR_NO_AD = 20001;

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeoutMillis) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onError(ERROR_NO_AD, "no ad for " + adSlot.getCodeId()));
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
