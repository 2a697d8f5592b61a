package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.adlogic.intercept.handler.AdInterceptHandler;
import com.valmelor.android.ad_api.AdFactory;
import com.valmelor.android.ad_api.callback.AdCallback;
import com.valmelor.android.ad_api.adbase.MCustomATSplashAd;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.scope.OutAdParams;

public class SplashAdScope extends AdScope {
    private final static String TAG = "SplashAdScope";

    private MCustomATSplashAd splashAd;


    @Override
    protected void realShow(OutAdParams outAdParams, AdInterceptHandler adIntercepterHandle) {
        splashAd = AdFactory.createSplashAd(outAdParams.getActivity(), outAdParams.getContainer(), outAdParams.getAdUnitId(), outAdParams.getCallback(), true,splashListener);

    }



    AdCallback splashListener=new AdCallback() {
        @Override
        public void start() {

        }

        @Override
        public void onAdShow() {

        }

        @Override
        public void onAdClick() {
            if (getScopeFinishListener() != null) {
                getScopeFinishListener().onComplete();
            }

        }

        @Override
        public void onAdClose() {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.removeSplashListener(splashListener);
        }
    }
}
