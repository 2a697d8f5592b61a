/*
 * Wraps the mediation SDK's full-screen interstitial as an AdProvider. loadAd builds the slot and
 * starts the SDK load, and the load callback sets loadState ready and reports through
 * notifyLoadSuccess or notifyLoadFailed. showAd attaches a listener that forwards click, close and
 * show events to the base notify methods, then clears the ready flag. The bid source given to
 * setBidSource is copied into bidSource2 and handed to the SDK as an extra object on the next
 * load.
 */
package com.valmelor.android.ad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.valmelor.android.ad.listener.AdShowCallback;
import com.valmelor.android.ad.provider.base.AdProvider;
import com.valmelor.android.ad.util.AdResultUtils;
import com.valmelor.android.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_bean.NAdError;

public class InterstitialFullAdapter extends AdProvider {
    /**
     * Created anew by each loadAd call. releaseAds destroys and nulls it, which makes isAdReady
     * false.
     */
    private GMInterstitialFullAd interstitialAd;
    /**
     * Holds the same value as the base bidSource, so loadAd can attach it to the slot.
     */
    private AdProvider bidSource2;

    public InterstitialFullAdapter(String s) {
        super(s);
    }

    @Override
    public void releaseAds() {
        // The base call first clears the show and load listeners, so no callback reaches them
        // during teardown.
        super.releaseAds();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void showAd(Activity appCompatActivity, AdShowCallback adShowCallback) {
        super.showAd(appCompatActivity, adShowCallback);
        // When the ad is not ready, nothing is shown and the stored callback receives no event.
        if (isAdReady() && interstitialAd != null) {
            interstitialAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onInterstitialFullClick() {
                    notifyAdClicked(new NATAdInfo());
                }

                @Override
                public void onInterstitialFullClosed() {
                    notifyAdClosed(new NATAdInfo());
                }

                @Override
                public void onInterstitialFullShow() {
                    // Reads the eCPM the SDK reports for this impression. The null check covers
                    // releaseAds having run before the callback arrives.
                    if (interstitialAd != null) {
                        notifyAdShown(AdResultUtils.fromEcpm(interstitialAd.getShowEcpm()));
                    }
                }

                // Only click, close and show are forwarded. Show failures, reward and video events
                // are ignored here.
                @Override
                public void onInterstitialFullShowFail(@NonNull AdError adError) {

                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {

                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError() {

                }
            });
            interstitialAd.showAd(appCompatActivity);
            // Clearing ready after the show makes isAdReady false, so the same ad is not shown
            // twice. The next successful load sets it again.
            if (this.loadState == null) {
                return;
            }
            this.loadState.setReady(false);
        }
    }

    @Override
    public void setBidSource(AdProvider bidSource) {
        super.setBidSource(bidSource);
        bidSource2 = bidSource;
    }

    @Override
    protected void loadAd(Context context) {
        // The SDK ad needs an Activity. Any other context fails at once with code -1, and
        // notifyLoadFailed also clears the loading flag set by requestAdInternal.
        if (!(context instanceof Activity)) {
            notifyLoadFailed(new NAdError("-1", "context not is activtiy", "1", "cancel"));
            return;
        }

        interstitialAd = new GMInterstitialFullAd((Activity) context, getPlacementId());
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f) // 声音大小
                .setUserID("user123") // 用户id
                .setRewardName("金币") // 奖励的名称
                .setRewardAmount(3)  // 奖励的数量
                .setBidNotify(true) // 竞价回调
                .setOrientation(1);// 期望视频的播放方向
        // Attached only when a bid source was set, for example by dispatchRequest when the request
        // chain is cancelled.
        if (bidSource2 != null) {
            builder.setExtraObject("bidingSource", bidSource2);
        }
        interstitialAd.loadAd(builder.build(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                // Ready is set on load, not on the cached callback, so isAdReady turns true as
                // soon as the load completes.
                loadState.setReady(true);
                notifyLoadSuccess();
            }

            @Override
            public void onInterstitialFullCached() {

            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                loadState.setReady(false);
                notifyLoadFailed(AdResultUtils.fromGmError(adError));
            }
        });
    }

    @Override
    public boolean isAdReady() {
        // Needs both a live SDK object and the ready flag. releaseAds and showAd can each make
        // this false.
        return interstitialAd != null && loadState.isReady();
    }

    @Override
    protected int getType() {
        // Type code passed to emitSuccess and emitFailure.
        return 0;
    }

    @Override
    public boolean isBiddingSupported() {
        // True sends this adapter down the bid-source branch of dispatchRequest when the request
        // is cancelled.
        return true;
    }
}
