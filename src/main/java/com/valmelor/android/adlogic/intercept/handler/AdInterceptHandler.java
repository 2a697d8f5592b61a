package com.valmelor.android.adlogic.intercept.handler;

import com.valmelor.android.ad_api.AdConfigStore;
import com.valmelor.android.base_api_bean.AdListBean;
import com.valmelor.android.wifimaster.outlive.scope.OutAdParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the ad configured for a placement and tells the registered scopes how it went. No ad
 * network is in this build, so a shown slot finishes at once.
 */
public class AdInterceptHandler {
    private final OutAdParams outAdParams;
    private final List<AdViewCallback> callbacks = new ArrayList<>();

    private AdInterceptHandler(OutAdParams outAdParams) {
        this.outAdParams = outAdParams;
    }

    public static AdInterceptHandler forOutAdParams(OutAdParams outAdParams) {
        return new AdInterceptHandler(outAdParams);
    }

    public AdListBean getAdBean() {
        return AdConfigStore.getInstance().getConfig(outAdParams.getPlacement()).adBean;
    }

    public void registerCallback(AdViewCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(AdViewCallback callback) {
        callbacks.remove(callback);
    }

    public void showAd(AdInterceptHandler handler, OutAdParams params, AdListBean adBean) {
        for (AdViewCallback callback : new ArrayList<>(callbacks)) {
            callback.onFinish();
        }
    }
}
