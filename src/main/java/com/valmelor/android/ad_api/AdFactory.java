package com.valmelor.android.ad_api;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.ad_api.adbase.MATInterstitial;
import com.valmelor.android.ad_api.callback.AdRequestParams;
import com.valmelor.android.base_api_bean.AdListBean;

/**
 * Makes the ad wrappers of the configured ad slots.
 */
public class AdFactory {

    /**
     * Loads the interstitial of a page's ad slot, shows it over the activity given, and hands the
     * page on: callback.finish(true, key) once the shown ad closes, (false, key) when none loads
     * or no activity is given to show it over. The load waits as the wrapper's pending task, so
     * clearPendingTask drops the page of a request that has not answered yet.
     */
    public static MAdBase showAd(Context context, AdListBean adListBean, String key, AdRequestParams callback) {
        String placementId = adListBean.getPlacementId();
        MATInterstitial ad = new MATInterstitial(placementId);
        ad.requestAdInternal(context, false, key, (loaded, tag) -> {
            if (!loaded || !(context instanceof AppCompatActivity)) {
                callback.finish(false, tag);
                return;
            }
            ad.loadAndShow((AppCompatActivity) context, new AdCallback() {
                @Override
                public void onAdFail() {
                    callback.finish(false, tag);
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onClose() {
                    callback.finish(true, tag);
                }
            }, placementId, null);
        });
        return ad;
    }
}
