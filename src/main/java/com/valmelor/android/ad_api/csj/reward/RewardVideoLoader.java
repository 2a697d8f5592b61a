/*
 * Loads one rewarded video ad for a code id and shows it only once the SDK reports the video as
 * cached. LoadCallback brackets the request: start() is called before loading, and onFinish() on
 * either an error or cache completion. The ad handed to onRewardVideoAdLoad is kept in a field and
 * read later in the no-argument cached callback, so showing depends on the load callback arriving
 * first. The show step is posted through DelayedTaskRunner rather than run inline.
 */
package com.valmelor.android.ad_api.csj.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.valmelor.android.ad_api.csj.LoadCallback;
import com.valmelor.android.common.DelayedTaskRunner;

/**
 * 激励视频广告加载，缓存完成后展示
 */

public class RewardVideoLoader {
    private static final String TAG = "CsjAdManager";
    /**
     * Shared between the load and cache callbacks, and overwritten by every load made on the same
     * instance.
     */
    private TTRewardVideoAd rewardVideoAd;

    public void loadRewardVideo(Activity activity, String codeId, TTRewardVideoAd.RewardAdInteractionListener listener, LoadCallback loadCallback) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("tag123")
                .setMediaExtra("media_extra")
                .setOrientation(1)
                .build();

        // A null loadCallback is allowed, and every notification to it is null-checked.
        if (loadCallback != null){
            loadCallback.start();
        }

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On error, onFinish is the only notification, so LoadCallback alone does not tell
                // failure from success.
                if (loadCallback != null){
                    loadCallback.onFinish();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
            }

            @Override
            public void onRewardVideoCached() {
                if (loadCallback != null){
                    loadCallback.onFinish();
                }
                DelayedTaskRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        // If caching is reported without a stored ad, nothing is shown and the
                        // listener is never attached.
                        if (rewardVideoAd != null){
                            // The listener is attached before showing so that it receives the ad's
                            // interaction events from the start.
                            rewardVideoAd.setRewardAdInteractionListener(listener);
                            rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                        }
                    }
                });
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }
        });
    }
}
