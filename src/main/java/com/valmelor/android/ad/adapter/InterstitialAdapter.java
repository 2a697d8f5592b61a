/*
 * Wraps the mediation SDK's interstitial ad as an AdProvider, following the same load, show,
 * release cycle as the full-video adapter. loadAd needs an Activity, builds a slot with a zero
 * image size and an optional bid source, and sets the shared loaded flag from the load callbacks.
 * showAd attaches a listener, shows the ad and then clears the flag, so one load backs one show.
 * releaseAds destroys the SDK object and nulls it.
 */
package com.valmelor.android.ad.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.valmelor.android.ad.provider.base.AdProvider;
import com.valmelor.android.ad.listener.AdShowCallback;
import com.valmelor.android.ad.util.AdResultUtils;
import com.valmelor.android.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_bean.NAdError;

public class InterstitialAdapter extends AdProvider {
    /**
     * Created anew on each loadAd; null before loading and after releaseAds.
     */
    private GMInterstitialAd interstitialAd;

    public InterstitialAdapter(String placementId) {
        super(placementId);
    }

    @Override
    public void releaseAds() {
        // Base release first, then the SDK object is destroyed so isAdReady turns false.
        super.releaseAds();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    @Override
    public void showAd(Activity context, AdShowCallback callback) {
        // The base call runs before the readiness check, so it happens even when no ad is shown.
        super.showAd(context, callback);
        if(!isAdReady() || interstitialAd == null){
            return;
        }
        // The listener must be in place before showAd so the show callback is delivered to it.
        interstitialAd.setAdInterstitialListener(new GMInterstitialAdListener() {
            @Override
            public void onInterstitialShow() {
                // The eCPM is read only while the ad still exists, since events may follow
                // releaseAds.
                if (interstitialAd != null) {
                    notifyAdShown(AdResultUtils.toAdInfo(interstitialAd.getShowEcpm()));
                }
            }

            @Override
            public void onInterstitialShowFail(@NonNull AdError adError) {}

            @Override
            public void onInterstitialAdClick() {
                // Click reports an empty NATAdInfo, not the eCPM that the show event carries.
                notifyAdClicked(new NATAdInfo());
            }

            @Override
            public void onInterstitialClosed() {
                notifyAdClosed(new NATAdInfo());
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

        });
        interstitialAd.showAd(context);

        // With no loadState the flag is left untouched and the method simply returns.
        if(loadState == null){
            return;
        }
        // Clearing the flag after showing forces a new load before the next show.
        loadState.setLoaded(false);
    }

    @Override
    protected void loadAd(Context context) {
        // A non-Activity context fails immediately with fixed error codes.
        if(!(context instanceof Activity)){
            notifyLoadFailed(new NAdError("-1","context not is activtiy","1","cancel"));
            return;
        }
        interstitialAd = new GMInterstitialAd((Activity) context, getPlacementId());
        GMAdSlotInterstitial.Builder builder = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setBidNotify(true)
                .setImageAdSize(0,0);
        // The bid source is added to the slot extras only when the base class returns one.
        if(getBidSource()!=null){
            builder.setExtraObject("bidingSource",getBidSource());
        }
        GMAdSlotInterstitial slotInterstitial = builder.build();
        interstitialAd.loadAd(slotInterstitial, new GMInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoad() {
                loadState.setLoaded(true);
                notifyLoadSuccess();
            }

            @Override
            public void onInterstitialLoadFail(AdError adError) {
                // Failure clears the flag so a stale load is not treated as ready.
                loadState.setLoaded(false);
                notifyLoadFailed(AdResultUtils.toAdError(adError));
            }
        });

    }

    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    @Override
    public boolean isAdReady() {
        return interstitialAd != null && loadState.isLoaded();
    }

    @Override
    protected int getType() {
        // Type code 0, the same as the native and splash adapters.
        return 0;
    }

}
