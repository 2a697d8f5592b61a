/*
 * Wraps an AnyThink banner view. loadBanner builds a view sized to the screen width minus 32dp at
 * a 4:1 width-to-height ratio, attaches it to the caller's container and starts an asynchronous
 * load. Each call gets a fresh random request id, which every ADTJ tracking call made from the
 * listener sends along with the ad unit id. A failed load hides the container, and a close
 * detaches the banner from its parent. The listener-removal and request hooks from the base class
 * do nothing here.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.valmelor.android.ad_api.AdCallback;
import com.valmelor.android.ad_api.AdViewListener;
import com.valmelor.android.ad_api.callback.AdListener;
import com.valmelor.android.ad_api.callback.AdRequestParams;
import com.valmelor.android.ad_api.track.DensityUtil;
import com.valmelor.android.api_tj.ad_tj.ADTJ;

import java.util.UUID;

public class MATBanner extends MAdBase {
    private String placementId = "";
    private String adUnitId;

    public MATBanner(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void removeLoadListener(AdListener adLoadListener) {

    }

    @Override
    public void removeRewardListener(AdViewListener adViewListener) {

    }

    public void loadBanner(final AppCompatActivity activity, final ViewGroup container, String adUnitId, AdListener adListener)
    {
        super.startLoad(activity, adListener);
        // A new UUID per call lets tracking tell separate loads apart. The listener reads
        // adRequest.requestId when each event fires; it is not captured at this point.
        this.adRequest.setRequestId("" + UUID.randomUUID().toString());
        ADTJ.onAdReq(this.adRequest.requestId, adUnitId, null);
        this.adUnitId = adUnitId;
        final ATBannerView bannerView = new ATBannerView(activity);
        bannerView.setPlacementId(this.placementId);
        // Example: on a 1080px-wide screen at density 3, 32dp is 96px, so the width is 984px and
        // the height is 984 / 4 = 246px.
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(activity, 32);
        int adHeight = (int) ((float)screenWidth / 4f);
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, adHeight));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth, adHeight);
        bannerView.setLayoutParams(layoutParams);
        if(bannerView.getParent() !=null) {
            ViewGroup parent = (ViewGroup)bannerView.getParent();
            parent.removeView(bannerView);
        }
        container.removeView(bannerView);
        container.addView(bannerView);
        bannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                // onBannerLoaded carries no ATAdInfo, so the fill event is built from the
                // placement id instead.
                ADTJ.onAdFull(adRequest.requestId, adUnitId, AdInfoMapper.fromPlacement(MATBanner.this.placementId));
            }

            @Override
            public void onBannerFailed(AdError adError) {
                ADTJ.onAdFail(adRequest.requestId, adUnitId, AdInfoMapper.fromError(adError));
                // The container stays hidden after a failure until the next loadBanner call makes
                // it visible again.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                ADTJ.onAdClick(adRequest.requestId, adUnitId, AdInfoMapper.fromAdInfo(entity));
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                ADTJ.onAdShow(adRequest.requestId, adUnitId, AdInfoMapper.fromAdInfo(entity));
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                ADTJ.onAdClose(adRequest.requestId, adUnitId, AdInfoMapper.fromAdInfo(entity));
                // The banner is detached only while it still has a parent, so a repeated close
                // event does nothing.
                if (bannerView != null && bannerView.getParent() != null) {
                    ((ViewGroup)bannerView.getParent()).removeView(bannerView);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                // A failed auto-refresh is only logged. It sends no tracking event and does not
                // change the container's visibility.
                Log.e(tag, "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
            }
        });
        // The listener is attached before loading starts, so no callback can arrive without a
        // listener.
        bannerView.loadAd();
        // The container becomes visible as soon as the load starts, before any ad arrives.
        // onBannerFailed may hide it later.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    protected void clearActivity() {

    }



    @Override
    public void requestAdInternal(Context context, boolean clear, String adid, AdRequestParams adParams) {

    }

    @Override
    public void setErrorListener(AdCallback listener) {
    }
}
