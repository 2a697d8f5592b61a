/*
 * Drives one AnyThink interstitial that is created per placement and reused for every show.
 * loadAndShow stores a weak activity, the close callback and a fresh request id, then calls
 * showAd2. showAd2 either schedules the cached ad to show or asks the base class for a load. When
 * the load finishes, onInterstitialAdLoaded calls showAd2 again, and the show runs 10 ms later
 * through the single ShowAdTask. Closing an ad starts the next load. adRequest.loading is checked
 * and set under the instance lock in requestAdInternal, and both load callbacks reset it.
 */
package com.valmelor.android.ad_api.adbase;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.valmelor.android.ad_api.AdCallback;
import com.valmelor.android.ad_api.AdViewListener;
import com.valmelor.android.ad_api.callback.AdListener;
import com.valmelor.android.ad_api.callback.AdRequestParams;
import com.valmelor.android.ad_api.track.AdShowTracker;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.DelayedTaskRunner;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * 插屏广告
 */

public class MATInterstitial extends MAdBase implements ATInterstitialListener {
    /**
     * The SDK object is created with the application context and reports every event to this
     * instance's listener methods.
     */
    private final ATInterstitial mInterstitialAd;
    private final String placementId;
    private String adUnitId;
    /**
     * A weak reference keeps a held instance from pinning a destroyed activity. clearActivity sets
     * it to null, and after that showAd2 only reports completion.
     */
    private WeakReference<AppCompatActivity> activityRef;
    private AdCallback closeListener;

    /**
     * There is one task per instance, so cancelling it before each post leaves at most one pending
     * show.
     */
    ShowAdTask showAdTask = new ShowAdTask();



    public MATInterstitial(String pId) {
        this.placementId = pId;
        mInterstitialAd = new ATInterstitial(AppContext.getContext(), pId);
        mInterstitialAd.setAdListener(this);
    }

    @Override
    public void removeLoadListener(AdListener adLoadListener) {
        // The listener is cleared only when the same object is passed, so a stale caller cannot
        // remove a newer listener.
        if (MATInterstitial.this.adLoadListener != null && adLoadListener != null  && MATInterstitial.this.adLoadListener == adLoadListener) {


            MATInterstitial.this.adLoadListener = null;

        }
    }

    @Override
    public void removeRewardListener(AdViewListener adViewListener) {

    }

    @Override
    protected void clearActivity() {
        this.activityRef = null;
    }


    /**
     * 请求广告
     */
    public void loadAndShow(final AppCompatActivity activityCompat, final AdCallback callback, String adUnitId, AdListener loadListener) {
        super.startLoad(activityCompat, loadListener);
        this.activityRef  = new WeakReference<>(activityCompat);
        this.closeListener = callback;
        this.adRequest.setRequestId(UUID.randomUUID() + "");
        this.adUnitId =  adUnitId;
        ADTJ.onAdReq(adRequest.requestId, adUnitId ,null);
        showAd2();
    }

    private void showAd2()
    {
        // Without a live activity nothing can be shown, so the load listener is simply told the
        // load is complete.
        if (mInterstitialAd != null && activityRef!=null && activityRef.get()!=null) {
            ///本地缓存完成
            if (mInterstitialAd.isAdReady()) {
                if (adLoadListener != null) {
                    adLoadListener.onLoadComplete();
                }

                ADTJ.onAdFull(adRequest.requestId, adUnitId, AdInfoMapper.fromInterstitial(mInterstitialAd));

                // A finishing activity cannot host the ad, so the show is skipped after the fill
                // has been tracked.
                if (activityRef.get().isFinishing()) {
                    if (adLoadListener != null) {
                        adLoadListener.onLoadComplete();
                    }
                    return;
                }
                try {
                    ///延迟显示广告
                    DelayedTaskRunner.cancel(showAdTask);
                    showAdTask.update(mInterstitialAd,activityRef);
                    // The show runs 10 ms later. ShowAdTask re-checks the activity at that time,
                    // because it may finish during the delay.
                    DelayedTaskRunner.postDelayed(showAdTask, 10L);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                ///重新加载广告
            } else {
                if (activityRef != null) {
                    AppCompatActivity activity = activityRef.get();
                    if (activity != null) {
                        // After this request finishes loading, onInterstitialAdLoaded calls
                        // showAd2 again, which then takes the ready branch.
                        requestAd(activity, false);
                    }
                }
            }
        }else {
            if (adLoadListener != null) {
                adLoadListener.onLoadComplete();
            }
        }
    }


    @Override
    public void setErrorListener(AdCallback listener) {
        ///只移除已经赋值的
        if (MATInterstitial.this.closeListener != null && listener != null  && MATInterstitial.this.closeListener == listener) {


            // Only the close callback stored by loadAndShow is affected; the load listener stays.
            MATInterstitial.this.closeListener = null;

        }
    }

    @Override
    public void requestAdInternal(Context context, boolean clear, String adid, AdRequestParams adParams) {
           // The base class handles its own bookkeeping first; the SDK-specific load decision
           // follows.
           super.requestAdInternal(context, clear, adid, adParams);
        if (mInterstitialAd == null) {
            finishPendingTask(false);
            return;
        }
        synchronized (this) {
            // A load is already in flight. Returning without finishing pending tasks leaves them
            // to the load callbacks, which call finishPendingTask.
            if (adRequest.loading || mInterstitialAd.checkAdStatus().isLoading()) {
                return;
            }

            if (clear) {
                release();
            }

            if (mInterstitialAd == null) {
                finishPendingTask(false);
            }

            if (!mInterstitialAd.isAdReady()) {
                // The flag is set before load so that concurrent or re-entrant calls return early.
                // Both onInterstitialAdLoaded and onInterstitialAdLoadFail clear it.
                adRequest.loading = true;
                mInterstitialAd.load(context);

            } else {
                // An ad that is already cached completes the pending tasks immediately, without a
                // network load.
                finishPendingTask(true);
            }
        }

    }

    @Override
    public void onInterstitialAdLoaded() {
        adRequest.loading = false;
        // Pending tasks complete before the show is attempted. The show happens only if
        // loadAndShow has stored an activity; a plain preload just keeps the ad cached.
        finishPendingTask(true);
        ///延迟显示
        if (activityRef!=null) {
            showAd2();
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // A failure is tracked, the loading flag is reset and pending tasks fail. Then the close
        // callback gets onAdFail and the load listener is told the load is complete.
        ADTJ.onAdFail(adRequest.requestId, adUnitId, AdInfoMapper.fromError(adError));

        adRequest.loading = false;
        finishPendingTask(false);

        if (closeListener != null) {
            closeListener.onAdFail();
        }
        if (adLoadListener != null) {
            adLoadListener.onLoadComplete();
        }
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo entity) {
        ADTJ.onAdClick(adRequest.requestId, adUnitId, AdInfoMapper.fromAdInfo(entity));
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo entity) {
        entity.getShowId();
        if (closeListener != null) {
            closeListener.onAdShow();
        }
        ADTJ.onAdShow(adRequest.requestId, adUnitId, AdInfoMapper.fromAdInfo(entity));
        // Every displayed interstitial is counted once in AdShowTracker.
        AdShowTracker.instance.recordShow();
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo entity) {
        ADTJ.onAdClose(adRequest.requestId, adUnitId, AdInfoMapper.fromAdInfo(entity));
        if (closeListener != null) {
            closeListener.onClose();
        }
        ///预加载
        Activity activity;
        if (activityRef != null && (activity = activityRef.get()) != null) {
            // Right after a close, a new load starts with the flag set to true, so the next
            // loadAndShow can find the ad ready.
            requestAd(activity, true);
        }
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo entity) {
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo entity) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
    }

    /**
     * The task is a static nested class, so it holds no reference to the outer instance, and the
     * activity is reached only through the weak reference.
     */
    static class ShowAdTask implements Runnable {
        private ATInterstitial interstitialAd;
        private WeakReference<AppCompatActivity> activityRef;
        @Override
        public void run() {
            // The checks run again at execution time, because the activity may have been collected
            // or begun finishing during the delay.
            if (interstitialAd != null && activityRef!=null && activityRef.get() != null && !activityRef.get().isFinishing()) {
                interstitialAd.show(activityRef.get());
            }
        }

        public void update(ATInterstitial interstitialAd, WeakReference<AppCompatActivity> activityRef) {
            this.interstitialAd = interstitialAd;
            this.activityRef = activityRef;
        }
    }
}
