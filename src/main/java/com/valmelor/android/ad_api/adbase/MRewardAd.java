/*
 * Wraps the auto-loading rewarded video for one ad unit id. requestAdInternal stores the pending
 * task and, unless an ad is ready, registers the unit through ATRewardVideoAutoAd.init, whose
 * loaded callback settles the task. loadAndShow starts the load listener, keeps a weak reference
 * to the activity, creates a request id, reports the request, and then shows a ready ad or reports
 * failure. Playback events are reported to ADTJ with the request id and placement, and the
 * rewarded flag decides whether closing the ad notifies onClose.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd;
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener;
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener;
import com.valmelor.android.ad_api.callback.AdListener;
import com.valmelor.android.ad_api.callback.AdRequestParams;
import com.valmelor.android.ad_api.AdCallback;
import com.valmelor.android.ad_api.AdViewListener;
import com.valmelor.android.api_tj.ad_tj.ADTJ;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class MRewardAd extends MAdBase {
    private String adUnitId = "";
    private WeakReference<AppCompatActivity> activityRef;
    private AdViewListener rewardListener;
    public final String TAG = "MRewardAd==";
    private String extra = "";
    private String extraData = "";

    public MRewardAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * This method never loads: without a ready ad it reports failure to the reward listener and
     * finishes the load listener.
     */
    private void showRewardAd() {
        if (!ATRewardVideoAutoAd.isAdReady(adUnitId)) {
            if (rewardListener != null) {
                rewardListener.onFail();
            }
            if (adLoadListener != null) {
                adLoadListener.onFinish();
            }
            return;
        }
        ADTJ.onAdFull(adRequest.requestId, placement, AdInfoMapper.fromPlacement(adUnitId));
        // The anonymous listener reads placement, adRequest and rewarded from this wrapper when
        // each callback fires, so a newer loadAndShow changes what later events report.
        ATRewardVideoAutoAd.show(activityRef.get(), adUnitId, new ATRewardVideoAutoEventListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                ADTJ.onAdShow(adRequest.requestId, placement, AdInfoMapper.fromAdInfo(atAdInfo));

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                String s = "adlife  fail " + adRequest.getRequestId() + " " + adError.toString();
                ADTJ.onAdFail(adRequest.requestId, placement, AdInfoMapper.fromError(adError));
                if (rewardListener != null) {
                    rewardListener.onFail();
                }
                if (adLoadListener != null) {
                    adLoadListener.onFinish();
                }
            }

            /**
             * 发放奖励
             */
            @Override
            public void onReward(ATAdInfo atAdInfo) {
                // Set before the close callback, which checks it; onReward also sends the close
                // report.
                rewarded = true;
                Log.e(TAG, "================================onReward");
                ADTJ.onAdClose(adRequest.requestId, placement, AdInfoMapper.fromAdInfo(atAdInfo));
                if (rewardListener != null) {
                    rewardListener.onReward();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                ADTJ.onAdClick(adRequest.requestId, placement, AdInfoMapper.fromAdInfo(atAdInfo));
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                final String s = "onRewardedVideoAdClosed激励视频关闭" + rewarded;
                // The load listener is finished on every close, but onClose reaches the reward
                // listener only after a reward; the flag is then reset for the next show.
                if (adLoadListener != null) {
                    adLoadListener.onFinish();
                }
                if (rewardListener != null && rewarded) {
                    rewardListener.onClose();
                }
                rewarded = false;
            }
        });

    }


    @Override
    public void setErrorListener(AdCallback adCallback) {

    }

    private String placement;
    /**
     * True from onReward until the close of the same show.
     */
    private boolean rewarded = false;

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void loadAndShow(AppCompatActivity activity, AdViewListener adViewListener, String placement, AdListener loadListener) {
        // A null or finishing activity makes the call do nothing, and no listener is notified.
        if (activity != null && !activity.isFinishing()) {
            super.startLoad(activity, loadListener);
            activityRef = new WeakReference<>(activity);
            this.rewardListener = adViewListener;
            this.placement = placement;
            adRequest.setRequestId(UUID.randomUUID() + "");
            ADTJ.onAdReq(adRequest.requestId, placement, null);
            showRewardAd();
        }
    }


    @Override
    public void removeRewardListener(AdViewListener iViewRewardListener) {
        if (rewardListener != null && iViewRewardListener != null) {
            if (rewardListener == iViewRewardListener) {
                String s = "removeListener: IViewRewardListener set null " + iViewRewardListener;
                rewardListener = null;
            }
        }
    }

    @Override
    protected void clearActivity() {
        activityRef = null;
    }

    @Override
    public void requestAdInternal(Context context, boolean isFromReqNext, String requestTag, AdRequestParams task) {
        super.requestAdInternal(context, isFromReqNext, requestTag, task);

        // The lock covers the ready check and the init call on this wrapper, so concurrent
        // requests register the listener one at a time.
        synchronized (this) {
            // A ready ad returns without settling the pending task, which stays stored.
            if (ATRewardVideoAutoAd.isAdReady(adUnitId)) {
                return;
            }
            String s = ("开始预加载" + adUnitId + "===current_time===" + System.currentTimeMillis());
            ATRewardVideoAutoAd.init(context, new String[]{adUnitId}, new ATRewardVideoAutoLoadListener() {
                @Override
                public void onRewardVideoAutoLoaded(String s) {
                    String s1 = ("结束了预加载" + s + "===current_time===" + System.currentTimeMillis());
                    adRequest.loading = false;
                    // Settles as loaded the task stored by the latest requestAdInternal call.
                    finishPendingTask(true);
                }

                @Override
                public void onRewardVideoAutoLoadFail(String s, AdError adError) {
                    ADTJ.onAdFail(adRequest.requestId, placement, AdInfoMapper.fromError(adError));
                    // Only a request from the next-request path reports failure to the reward
                    // listener; a failure does not settle the pending task.
                    if (isFromReqNext && rewardListener != null) {
                        rewardListener.onFail();
                    }
                    String s1 = ("预加载失败" + s + "===current_Err==" + s + "=====adError" + adError.toString());
                }
            });
        }
    }

    @Override
    public void removeLoadListener(AdListener loadListener) {
        // Clears the listener only when the given instance is the one stored.
        if (adLoadListener != null && loadListener != null) {
            if (adLoadListener == loadListener) {
                String s = "removeListener: MAdLoadListener set null " + adLoadListener;
                adLoadListener = null;
            }
        }
    }

}
