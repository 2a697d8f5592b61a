/*
 * Wraps the mediation SDK's splash ad as an AdProvider and shows it inside a caller-supplied
 * container. loadAd needs an Activity and requests a full-screen-sized ad with a 5000 ms timeout
 * and an optional bid source. It sets the shared loaded flag on success and clears it on failure
 * or timeout. showAdInView clears the container, makes it visible and attaches the listener before
 * showing. Both skip and dismiss are reported as a close, and the loaded flag is cleared after
 * each show.
 */
package com.valmelor.android.ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.valmelor.android.ad.provider.base.AdProvider;
import com.valmelor.android.ad.listener.AdShowCallback;
import com.valmelor.android.ad.util.AdResultUtils;
import com.valmelor.android.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_bean.NAdError;

public class SplashAdapter extends AdProvider {
    private GMSplashAd splashAd;
    /**
     * Passed to setTimeOut in milliseconds; when it runs out, onAdLoadTimeout reports a failure.
     */
    private final static int TIMEOUT_MS = 5000;

    public SplashAdapter(String placementId) {
        super(placementId);
    }

    @Override
    public void showAdInView(Activity context, ViewGroup container, AdShowCallback callback) {
        // The base call runs even when the ad is not ready or the container is null.
        super.showAdInView(context, container, callback);
        if (!isAdReady() || container == null) {
            return;
        }
        // Old content is removed and the container made visible before any show attempt.
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        if (splashAd == null) {
            return;
        }


        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                if (splashAd != null) {
                    // The eCPM is read only while the ad object still exists.
                    notifyAdShown(AdResultUtils.toAdInfo(splashAd.getShowEcpm()));
                }

            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
            }

            @Override
            public void onAdSkip() {
                // Skipping is reported as a close, the same as dismissal.
                notifyAdClosed(new NATAdInfo());
            }

            @Override
            public void onAdClicked() {

                notifyAdClicked(new NATAdInfo());
            }

            @Override
            public void onAdDismiss() {
                notifyAdClosed(new NATAdInfo());
            }
        });
        // Shown directly in the caller's container, which was emptied above.
        splashAd.showAd(container);
        // With no loadState the loaded flag stays set.
        if (loadState == null) {
            return;
        }
        loadState.setLoaded(false);
    }

    @Override
    protected void loadAd(Context context) {
        // A non-Activity context fails at once with fixed error codes.
        if (!(context instanceof Activity)) {
            notifyLoadFailed(new NAdError("-1", "context not is activtiy", "1", "cancel"));
            return;
        }
        splashAd = new GMSplashAd((Activity) context, getPlacementId());
       // The requested size is the full screen in pixels.
       GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                //单独为广告设置宽高
                .setImageAdSize(UIUtils.getScreenWidth(context), UIUtils.getScreenHeight(context))
                //是否支持预加载
                .setSplashPreLoad(true)
                //设置静音
                .setMuted(false)
                //设置音量大小
                .setVolume(1f)
                .setBidNotify(true)
                //广告超时时间，单位ms
                .setTimeOut(TIMEOUT_MS);
       // The bid source goes into the slot extras only when the base class provides one.
       if(getBidSource()!=null){
           builder.setExtraObject("bidingSource",getBidSource());
       }
        GMAdSlotSplash adSlot = builder.build();
        splashAd.loadAd(adSlot, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                loadState.setLoaded(true);
                notifyLoadSuccess();
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                loadState.setLoaded(false);
                notifyLoadFailed(AdResultUtils.toAdError(adError));
            }

            @Override
            public void onAdLoadTimeout() {
                // A timeout clears the flag and is reported as an SDK error with code 0, converted
                // the same way as a normal load failure.
                loadState.setLoaded(false);

                notifyLoadFailed(AdResultUtils.toAdError(new AdError(0, "ad time out")));
            }
        });

    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    public boolean isAdReady() {
        // Ready only with both the ad object and the loaded flag.
        return splashAd != null && loadState.isLoaded();
    }

    @Override
    public boolean skipsLoadCheck() {
        return true;
    }

    @Override
    protected int getType() {
        // Type code 0, as in the interstitial and native adapters.
        return 0;
    }
}
