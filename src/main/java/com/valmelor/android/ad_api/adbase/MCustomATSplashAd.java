/*
 * Wraps one ATSplashAd for a fixed placement id and acts as its listener. loadAndShow stores the
 * activity, container and callbacks, creates a fresh request id and reports the request.
 * showAdIfReady then either shows a ready ad or starts a load, and onAdLoaded calls it again while
 * the activity and container are still set. Load results settle the pending task held by MAdBase,
 * and ad events are reported to ADTJ with the request id and placement. After a dismissal, the
 * next preload calls release first.
 */
package com.valmelor.android.ad_api.adbase;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.valmelor.android.ad_api.callback.AdListener;
import com.valmelor.android.ad_api.callback.AdRequestInfo;
import com.valmelor.android.ad_api.core.SplashAdCallback;
import com.valmelor.android.ad_api.callback.AdRequestParams;
import com.valmelor.android.ad_api.AdCallback;
import com.valmelor.android.ad_api.AdViewListener;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.DelayedTaskRunner;
import com.valmelor.android.common.config.AdConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MCustomATSplashAd extends MAdBase implements LifecycleObserver, ATSplashAdListener {
    private static final String TAG = "MCustomATSplashAd";
    private final ATSplashAd splashAd;
    private final String placementId;
    private SplashAdCallback splashListener;
    private AppCompatActivity activity;
    private ViewGroup container;
    private String placement;
    /**
     * Per-request state (request id and loading flag) for this wrapper, kept apart from the
     * inherited adRequest field.
     */
    private AdRequestInfo adRequest2 = new AdRequestInfo();

    private AdListener loadListener;


    /**
     * Creates the SDK ad with the application context and registers this object as its listener.
     * The local extra ad_click_confirm_status is the inverse of AdConfig.clickConfirm, so it is
     * false when clickConfirm is true.
     */
    public MCustomATSplashAd(String placementId) {
        String format = String.format("MCustomATSplashAd() called with: placementId = [%s]", placementId);
        this.placementId = placementId;
        this.splashAd = new ATSplashAd(AppContext.get(), placementId, this);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("ad_click_confirm_status",
                !AdConfig.clickConfirm);
        this.splashAd.setLocalExtra(localExtra);
    }

    /**
     * Clears the callback only when the given instance is the one stored, so removing a stale
     * callback leaves a newer one in place.
     */
    public void removeSplashListener(SplashAdCallback listener) {
        if (splashListener != null && listener != null) {
            if (splashListener == listener) {
                splashListener = null;
            }
        }
    }
    /**
     * A missing ad, activity or container finishes the load listener and returns. A ready ad is
     * reported and then shown unless the activity is finishing. An ad that is not ready triggers a
     * load, and its onAdLoaded comes back here.
     */
    private void showAdIfReady(AppCompatActivity activity, ViewGroup container) {
        if (splashAd == null || activity == null || container == null) {
            if (loadListener != null) {
                loadListener.onFinish();
            }
            return;
        }
        String format = String.format("showAd: %s", adRequest2.toString());
        if (splashAd.isAdReady()) {
            if (loadListener != null) {
                loadListener.onFinish();
            }
            ADTJ.onAdFull(adRequest2.requestId, placement, AdInfoMapper.fromSplashAd(splashAd, placementId));
            if (activity.isFinishing()) {
                if (loadListener != null) {
                    loadListener.onFinish();
                }
                return;
            }
            try {
                // Cancelling first leaves only one show pending after repeated calls, and the 10
                // ms delay runs the show after this call returns.
                DelayedTaskRunner.cancel(showTask);
                showTask.update(activity, container, splashAd);
                DelayedTaskRunner.postDelayed(showTask, 10);
                container.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            requestAd(activity, false);
        }
    }

    SplashShowTask showTask = new SplashShowTask();

    // Shows the splash ad only while the activity and container are still alive
    static class SplashShowTask implements Runnable {

        WeakReference<Activity> activityRef;
        WeakReference<ViewGroup> containerRef;
        ATSplashAd splashAd;

        @Override
        public void run() {
            // Weak references let the activity and container be collected while the task waits;
            // the show is skipped if either is gone or the activity is finishing.
            if (this.activityRef != null && this.activityRef.get() != null && !this.activityRef.get().isFinishing()) {
                if (this.containerRef != null && this.containerRef.get() != null) {
                    if (this.splashAd != null) {
                        this.splashAd.show(this.activityRef.get(), this.containerRef.get());
                    }
                }
            }
        }

        public void update(Activity activity, ViewGroup viewGroup, ATSplashAd atSplashAd) {
            this.activityRef = new WeakReference<>(activity);
            this.containerRef = new WeakReference<>(viewGroup);
            splashAd = atSplashAd;
        }
    }

    /**
     * 点击了广告
     */
    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        String s = "adlife  click " + adRequest2.getRequestId();
        ADTJ.onAdClick(adRequest2.requestId, placement, AdInfoMapper.fromAdInfo(atAdInfo));
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
        String s = "adlife  close " + adRequest2.getRequestId();
        ADTJ.onAdClose(adRequest2.requestId, placement, AdInfoMapper.fromAdInfo(atAdInfo));
        if (splashListener != null) {
            splashListener.onAdClose();
        }
        if (container != null) {
            container.removeAllViews();
        }
        // Passing true makes requestAdInternal call release first. That clears the activity and
        // container, so the preloaded ad is not shown automatically until loadAndShow sets them
        // again.
        requestAd(activity, true);
    }

    /*广告加载超时*/
    @Override
    public void onAdLoadTimeout() {
        // Clearing the flag lets the next requestAdInternal start a new load.
        adRequest2.loading = false;
        finishPendingTask(false);
    }

    @Override
    public void onAdLoaded(boolean b) {
        String s = "onAdLoaded() called with: b = [" + b + "]";
        adRequest2.loading = false;
        finishPendingTask(true);
        // These are set only between loadAndShow and release, so a preload that finishes after a
        // dismissal is not shown.
        if (activity != null && container != null) {
            showAdIfReady(activity, container);
        }
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        final String s = "adlife  show " + adRequest2.getRequestId();
        ADTJ.onAdShow(adRequest2.requestId, placement, AdInfoMapper.fromAdInfo(atAdInfo));
        if (splashListener != null) {
            splashListener.onAdShow();
        }
    }

    /**
     * 广告加载失败时
     */
    @Override
    public void onNoAdError(AdError adError) {
        adRequest2.loading = false;
        finishPendingTask(false);
        String s = "adlife onNoAdError: " + adError.toString() + " : " + adRequest2.getRequestId();
        ADTJ.onAdFail(adRequest2.requestId, placement, AdInfoMapper.fromError(adError));
        // A failed load closes the splash for the caller, the same signal the caller gets on
        // dismissal.
        if (splashListener != null) {
            splashListener.onAdClose();
        }
    }

    public void loadAndShow(AppCompatActivity activity, ViewGroup container, String placement, SplashAdCallback splashListener, AdListener... loadListener) {
        this.splashListener = splashListener;
        this.activity = activity;
        this.container = container;
        this.placement = placement;
        activity.getLifecycle().addObserver(this);
        // Only the first of the varargs listeners is kept and started.
        if (loadListener != null && loadListener.length > 0) {
            this.loadListener = loadListener[0];
            loadListener[0].start();
        }
        // Each call gets a new random UUID, which links the later full, show, click, close and
        // fail reports to this request.
        adRequest2.setRequestId(UUID.randomUUID() + "");
        String s = ("adlife  request " + adRequest2.getRequestId());
        ADTJ.onAdReq(adRequest2.requestId, placement, null);
        showAdIfReady(activity, container);
    }


    @Override
    public void requestAdInternal(Context context, boolean isFromReqNext, String requestTag, AdRequestParams task) {
        super.requestAdInternal(context,isFromReqNext, requestTag, task);
        String format = String.format("mRequestAd: isFromReqNext = %b", isFromReqNext);
        if (splashAd == null) {
            finishPendingTask(false);
            return;
        }

        // A load starts only when neither the local flag nor the SDK status shows one in progress.
        // Otherwise the call returns, and the stored task waits for that load to end.
        if (!adRequest2.loading && !splashAd.checkAdStatus().isLoading()) {
            if (isFromReqNext) {
                release();
            }
            if (splashAd == null) {
                finishPendingTask(false);
                return;
            }
            // An ad that is already ready settles the task as loaded without starting a new load.
            if (!splashAd.isAdReady()) {
                adRequest2.loading = true;
                splashAd.loadAd();
            } else {
                finishPendingTask(true);
            }
            return;
        }
        String format1 = String.format("mRequestAd: is loading, so return %b", adRequest2.loading);
    }

    @Override
    public void release() {
        // Clears the stored activity and container, which stops onAdLoaded from showing the ad,
        // and clears adRequest2.
        activity = null;
        container = null;
        adRequest2.clear();
    }

    @Override
    public void setErrorListener(AdCallback adCallback) {

    }

    @Override
    public void removeRewardListener(AdViewListener iViewRewardListener) {

    }

    @Override
    protected void clearActivity() {

    }

    @Override
    public void removeLoadListener(AdListener loadListener) {

    }
}
