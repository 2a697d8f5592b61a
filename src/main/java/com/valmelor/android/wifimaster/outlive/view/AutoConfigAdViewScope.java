package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.adlogic.intercept.handler.AdInterceptHandler;
import com.valmelor.android.adlogic.intercept.handler.AdViewCallback;
import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.base_api_bean.AdListBean;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.scope.OutAdParams;

import java.util.List;

public class AutoConfigAdViewScope extends AdScope implements AdViewCallback {
    private final static String TAG = "AdViewScope";
    private List<MAdBase> adList;
    private AdInterceptHandler adIntercepterHandle;

    @Override
    protected void realShow(OutAdParams outAdParams, AdInterceptHandler adIntercepterHandle) {
        String s = "realShow() called with: " + "outAdParams = [" + outAdParams + "], adIntercepterHandle = [" + adIntercepterHandle + "]";

        adIntercepterHandle = adIntercepterHandle != null ? adIntercepterHandle : AdInterceptHandler.forOutAdParams(outAdParams);
        this.adIntercepterHandle = adIntercepterHandle;
        if (adIntercepterHandle == null) {
            notifyComplete();
            return;
        }


        AdListBean adBean = adIntercepterHandle.getAdBean();
        if (adBean == null) {
            notifyComplete();
            return;
        }


        adIntercepterHandle.registerCallback(this);
        adIntercepterHandle.showAd(adIntercepterHandle, outAdParams, adBean);

    }

    private void notifyComplete() {
        if (getScopeFinishListener() != null) {
            getScopeFinishListener().onComplete();
        }
    }

    @Override
    public void hideLoading() {
        if (getScopeFinishListener() != null) {
            getScopeFinishListener().hideLoading();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adList != null) {

            adList.clear();
            adList = null;
        }
        if (adIntercepterHandle != null) {

            adIntercepterHandle.unregisterCallback(this);
        }
    }

    @Override
    public void onFinish() {
        notifyComplete();
    }

    @Override
    public void toNextAndFinish(boolean hasInterrupted) {
        if (!hasInterrupted) {
            return;
        }
        if (getScopeFinishListener() != null) {
            getScopeFinishListener().toNextAndFinish();
        }
    }

    @Override
    public void addAd(MAdBase mAdBase) {
        String s = "addAd() called with: " + "mAdBase = [" + mAdBase + "]";
        if (adList != null) {
            adList.add(mAdBase);
        }
    }

    @Override
    public void showLoading() {
        if (getScopeFinishListener() != null) {
            getScopeFinishListener().showLoading();
        }
    }
}
