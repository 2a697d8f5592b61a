/*
 * Wraps an ATSplashAd and receives its callbacks directly as the ATSplashAdListener, turning them
 * into the base notify calls. The SDK object is built once in the constructor with the application
 * context, so loadAd ignores its argument. Readiness, eCPM and source id are all read from the SDK
 * rather than from loadState. showAdInView prepares the container and shows the ad half a second
 * later.
 */
package com.valmelor.android.ad.provider.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.valmelor.android.ad.listener.AdShowCallback;
import com.valmelor.android.ad.util.AdResultUtils;
import com.valmelor.android.base_api_bean.NATAdInfo;
import com.valmelor.android.common.LogUtils;

public class SplashAdProvider extends AdProvider implements ATSplashAdListener {

    private final ATSplashAd splashAd;


    public SplashAdProvider(String placementId) {
        super(placementId);
        splashAd = new ATSplashAd(com.valmelor.android.common.ContextUtils.getAppContext(), placementId, this);
    }


    @Override
    public double getEcpm2() {
        // Uses the top-ranked ad in the SDK's status. With none loaded the eCPM is 0, so in
        // applyBidding this provider only wins when the session has no bid or a negative one.
        if (splashAd.checkAdStatus().getATTopAdInfo() != null) {
            return splashAd.checkAdStatus().getATTopAdInfo().getEcpm();
        }
        return 0;
    }

    @Override
    public String getSourceId() {
        // Returns an empty string when the SDK reports no top ad.
        if (splashAd.checkAdStatus().getATTopAdInfo() != null) {
            return splashAd.checkAdStatus().getATTopAdInfo().getAdsourceId();
        }
        return "";
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        notifyAdClicked(new NATAdInfo());
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        notifyAdClosed(new NATAdInfo());
    }

    @Override
    public void onAdLoadTimeout() {
        // A timeout counts as a failed load. The null error is only logged.
        notifyLoadFailed(null);
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // isTimeout is ignored, so every load callback is reported as success.
        notifyLoadSuccess();
    }

    @Override
    public void onAdShow(ATAdInfo entity) {
        notifyAdShown(AdResultUtils.fromAtAdInfo(entity));
    }

    @Override
    public void onNoAdError(AdError adError) {
        notifyLoadFailed(AdResultUtils.fromAtError(adError));
    }


    @Override
    public void showAdInView(Activity appCompatActivity,
                             ViewGroup viewGroup, AdShowCallback adActionListener) {
        super.showAdInView(appCompatActivity, viewGroup, adActionListener);
        // Old views are cleared and the container is made visible before the SDK draws into it.
        viewGroup.removeAllViews();
        viewGroup.setVisibility(View.VISIBLE);
        LogUtils.d(tag, "is ready " + splashAd.isAdReady());
        // The show runs 500 ms later on the calling thread's Looper, so this must be called on a
        // thread that has one, such as the main thread. Readiness is logged but not checked before
        // showing.
        new Handler(Looper.myLooper()).postDelayed(() -> splashAd.show(appCompatActivity, viewGroup), 500);

    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    protected void loadAd(Context context) {
        splashAd.loadAd();
    }

    @Override
    public boolean isAdReady() {
        return splashAd.isAdReady();
    }

    @Override
    public boolean skipsLoadCheck() {
        return true;
    }
}
