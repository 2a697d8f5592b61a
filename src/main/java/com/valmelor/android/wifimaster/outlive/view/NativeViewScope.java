package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.adlogic.intercept.handler.AdInterceptHandler;
import com.valmelor.android.ad_api.AdFactory;
import com.valmelor.android.ad_api.adbase.MATNative;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.scope.OutAdParams;

public class NativeViewScope extends AdScope {

    private final String defaultAdPosition = "ad_default";
    private MATNative matNative;

    @Override
    protected void realShow(OutAdParams outAdParams, AdInterceptHandler adIntercepterHandle) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (matNative != null) {
            matNative.removeAdContainer(getOutAdParams().getContainer());
        }
    }

    @Override
    public void showWithParams(OutAdParams outAdParams) {
        super.showWithParams(outAdParams);

        outAdParams.getAdUnitId();
        matNative = AdFactory.createNativeAd(outAdParams.getActivity(), outAdParams.getContainer(),
                outAdParams.getAdUnitId(), outAdParams.getCallback());
    }
}
