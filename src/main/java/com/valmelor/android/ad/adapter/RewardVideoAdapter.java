/*
 * Adapts the mediation SDK's rewarded video to AdProvider, using the same load-then-show cycle as
 * the interstitial adapter. loadAd needs an Activity, builds a muted slot and sets loadState ready
 * from the load callback. showAd forwards click, close and show events to the base notify methods
 * and clears the ready flag once the video is shown. The bid source is read from the base class
 * through getBidSource at load time.
 */
package com.valmelor.android.ad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.valmelor.android.ad.listener.AdShowCallback;
import com.valmelor.android.ad.provider.base.AdProvider;
import com.valmelor.android.ad.util.AdResultUtils;
import com.valmelor.android.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_bean.NAdError;

public class RewardVideoAdapter extends AdProvider {
    /**
     * Replaced on each loadAd call and null until the first load, which keeps isAdReady false.
     */
    private GMRewardAd rewardAd;

    public RewardVideoAdapter(String s) {
        super(s);
    }

    @Override
    public void showAd(Activity appCompatActivity, AdShowCallback adShowCallback) {
        super.showAd(appCompatActivity, adShowCallback);
        // When the ad is not ready, this does nothing beyond storing the callback in the base
        // class.
        if (isAdReady() && rewardAd != null) {
            rewardAd.setRewardAdListener(new GMRewardedAdListener() {
                @Override
                public void onRewardClick() {
                    notifyAdClicked(new NATAdInfo());
                }

                @Override
                public void onRewardedAdClosed() {
                    notifyAdClosed(new NATAdInfo());
                }

                @Override
                public void onRewardedAdShow() {
                    // The null check guards the field between callbacks. The shown eCPM is
                    // converted by AdResultUtils.fromEcpm into the info passed to notifyAdShown.
                    if (rewardAd != null) {
                        notifyAdShown(AdResultUtils.fromEcpm(rewardAd.getShowEcpm()));
                    }
                }

                // Show failures, reward verification and video events are not forwarded. Only
                // click, close and show reach the callback.
                @Override
                public void onRewardedAdShowFail(@NonNull AdError adError) {

                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }

                @Override
                public void onSkippedVideo() {

                }
            });
            rewardAd.showRewardAd(appCompatActivity);
            // Marking the ad not ready after showing it forces a fresh load before the next
            // showAd.
            if (this.loadState == null) {
                return;
            }
            this.loadState.setReady(false);
        }
    }

    @Override
    protected void loadAd(Context context) {
        // Any context that is not an Activity fails here at once with code -1, and
        // notifyLoadFailed then clears the loading flag.
        if (!(context instanceof Activity)) {
            notifyLoadFailed(new NAdError("-1", "context not is activtiy", "1", "cancel"));
            return;
        }
        rewardAd = new GMRewardAd((Activity) context, getPlacementId());
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)// 静音播放
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(3)  // 奖励的数量
                .setUserID("user123") // 用户id
                .setBidNotify(true) // 竞价回调
                .setOrientation(1);// 期望视频的播放方向
        // Unlike the interstitial adapter, the bid source comes straight from the base field.
        if (getBidSource() != null) {
            builder.setExtraObject("bidingSource", getBidSource());
        }
        rewardAd.loadAd(builder.build(), new GMRewardedAdLoadCallback() {


            @Override
            public void onRewardVideoAdLoad() {
                // Ready is set on load rather than on the cached callback.
                loadState.setReady(true);
                notifyLoadSuccess();
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                String logTag = tag;
                String message = "onRewardVideoLoadFail() called with: adError = [" + adError + "]";
                // Clearing ready on failure keeps an earlier ad from being reported as available.
                loadState.setReady(false);
                notifyLoadFailed(AdResultUtils.fromGmError(adError));
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return rewardAd != null && loadState.isReady();
    }

    @Override
    protected int getType() {
        // Type code for emitSuccess and emitFailure, the same value the interstitial adapter uses.
        return 0;
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }
}
