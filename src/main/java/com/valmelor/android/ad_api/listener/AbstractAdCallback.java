/*
 * Base ad callback that leaves start, load, show and reward as no-ops and sends error, ad close
 * and close all to the one abstract onFinish, so a subclass handles a single end point. It keeps
 * the AdInterceptHandle passed to its constructor and returns it from getListener.
 */
package com.valmelor.android.ad_api.listener;

import com.valmelor.android.ad_api.AdHandle;
import com.valmelor.android.ad_api.RewardListener;
import com.valmelor.android.ad_api.callback.AdShowListener;
import com.valmelor.android.wifimaster.outlive.intercept.AdInterceptHandle;

public abstract class AbstractAdCallback implements AdHandle, AdShowListener, RewardListener {
    private AdInterceptHandle listener;

    public abstract void onFinish();

    public AbstractAdCallback(AdInterceptHandle listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onAdError() {
        this.onFinish();
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClose() {
        this.onFinish();
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onClose() {
        this.onFinish();
    }

    public AdInterceptHandle getListener()
    {
        return listener;
    }
}
