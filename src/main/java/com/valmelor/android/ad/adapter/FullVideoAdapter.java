/*
 * Wraps the mediation SDK's full-screen video ad as an AdProvider. loadAd needs an Activity; it
 * builds a slot, passes the bid source when there is one, and requests an ad. The load callbacks
 * set the shared loaded flag and notify the base class. showAd runs only when isAdReady is true.
 * It attaches the event listener, shows the ad and clears the flag, so each successful load allows
 * one show. releaseAds destroys the SDK object.
 */
package com.valmelor.android.ad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.valmelor.android.ad.provider.base.AdProvider;
import com.valmelor.android.ad.listener.AdShowCallback;
import com.valmelor.android.ad.util.AdResultUtils;
import com.valmelor.android.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_bean.NAdError;

public class FullVideoAdapter extends AdProvider {
    /**
     * Replaced by a new instance on every loadAd call. It is null before the first load and after
     * releaseAds.
     */
    private GMFullVideoAd fullVideoAd;

    public FullVideoAdapter(String placementId) {
        super(placementId);
    }

    @Override
    public void releaseAds() {
        // The base release runs first. Nulling the field afterwards makes isAdReady false until
        // the next load.
        super.releaseAds();
        if (fullVideoAd != null) {
            fullVideoAd.destroy();
            fullVideoAd = null;
        }
    }

    @Override
    public void showAd(Activity context, AdShowCallback callback) {
        // The base call runs even when nothing is shown, because the readiness check comes after
        // it.
        super.showAd(context, callback);
        // isAdReady already requires a non-null ad. When the ad is not ready the method returns
        // without notifying the callback.
        if(!isAdReady() || fullVideoAd == null){
            return;
        }
        // The listener is set before showFullAd so the show event that follows is caught.
        fullVideoAd.setFullVideoAdListener(new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // Events can arrive after releaseAds has nulled the field, so the eCPM is read
                // only while the ad still exists.
                if (fullVideoAd != null) {
                    notifyAdShown(AdResultUtils.toAdInfo(fullVideoAd.getShowEcpm()));
                }
            }

            @Override
            public void onFullVideoAdShowFail(@NonNull AdError adError) {}

            @Override
            public void onFullVideoAdClick() {
                if (fullVideoAd != null) {
                    notifyAdClicked(AdResultUtils.toAdInfo(fullVideoAd.getShowEcpm()));
                }
            }

            @Override
            public void onFullVideoAdClosed() {
                // Close reports an empty NATAdInfo, unlike show and click, which carry the shown
                // eCPM.
                notifyAdClosed(new NATAdInfo());
            }

            @Override
            public void onVideoComplete() {}

            @Override
            public void onVideoError() {}

            @Override
            public void onSkippedVideo() {}

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {}
        });
        fullVideoAd.showFullAd(context);

        // The flag is cleared right after showing, so isAdReady returns false until another load
        // succeeds.
        loadState.setLoaded(false);
    }

    @Override
    protected void loadAd(Context context) {
        // The SDK ad constructor needs an Activity. Any other Context fails at once with fixed
        // codes and sends no request.
        if(!(context instanceof Activity)){
            notifyLoadFailed(new NAdError("-1","context not is activtiy","1","cancel"));
            return;
        }
        fullVideoAd = new GMFullVideoAd((Activity) context, getPlacementId());
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                //用户id
                .setUserID("user123")
                .setBidNotify(true)
                //广告方向
                .setOrientation(1)
                //激励奖励信息
                .setRewardName("金币")
                .setRewardAmount(3);
        // The bid source goes into the slot extras only when the base class supplies one.
        if(getBidSource()!=null){
            builder.setExtraObject("bidingSource",getBidSource());
        }
        GMAdSlotFullVideo adSlot = builder.build();
        fullVideoAd.loadAd(adSlot, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // Failure clears the flag, so an earlier loaded state does not survive a failed
                // reload.
                loadState.setLoaded(false);
                notifyLoadFailed(AdResultUtils.toAdError(adError));
            }

            @Override
            public void onFullVideoAdLoad() {
                loadState.setLoaded(true);
                notifyLoadSuccess();
            }
            // Readiness is decided at onFullVideoAdLoad; the cache event changes nothing.
            @Override
            public void onFullVideoCached() {

            }
        });
    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Both the SDK object and the loaded flag are needed, so a destroyed ad is never reported
        // ready.
        return fullVideoAd != null && loadState.isLoaded();
    }

    @Override
    protected int getType() {
        // Type code 3; the other adapters return 0.
        return 3;
    }
}
