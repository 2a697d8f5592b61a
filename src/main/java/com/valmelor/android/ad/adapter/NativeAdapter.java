/*
 * Wraps the mediation SDK's native express ad. It loads through a GMUnifiedNativeAd and keeps the
 * single GMNativeAd it returns. showAdInView hands that ad to renderNativeAd, which attaches
 * dislike, express and video listeners and starts rendering. When rendering succeeds, an inflated
 * wrapper layout receives the express view sized from the rendered dimensions, and the wrapper is
 * added to the caller's container. Unlike the other adapters, loadAd accepts any Context and
 * passes no bid source. The loaded flag is cleared as soon as rendering is requested.
 */
package com.valmelor.android.ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.valmelor.android.ad.provider.base.AdProvider;
import com.valmelor.android.ad.callback.AdShowCallback;
import com.valmelor.android.ad.util.AdResultUtils;
import com.valmelor.android.ad_api.R;
import com.valmelor.android.ad_api.utils.DisplayUtils;
import com.valmelor.android.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_bean.NAdError;

import java.util.List;

public class NativeAdapter extends AdProvider {
    /**
     * The loader object from the last loadAd; isAdReady needs it non-null.
     */
    private GMUnifiedNativeAd unifiedNativeAd;
    /**
     * The first ad from the last successful load; rendering and the listeners read it.
     */
    private GMNativeAd nativeAd;
    /**
     * The inner frame of the most recently inflated wrapper, replaced on each render success.
     */
    private FrameLayout adContainer;

    public NativeAdapter(String placementId) {
        super(placementId);
    }

    /**
     * Android lets a View have only one parent, and addView throws if it already has one. The
     * express view is therefore detached before it is re-added.
     */
    private void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Takes an Activity-backed context, because the dislike callback casts it to Activity.
     */
    private void renderNativeAd(Context context, GMNativeAd ad, ViewGroup container) {
        if (ad.hasDislike()) {
            ad.setDislikeCallback((Activity) context, new GMDislikeCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int i, String s) {
                    // Choosing a dislike reason removes the express view and hides the whole
                    // container.
                    if (container != null && nativeAd != null) {
                        container.removeView(nativeAd.getExpressView());
                        container.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onRefuse() {

                }
            });
        }

        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                if (nativeAd != null) {
                    // Show reports the eCPM of the current field, which is null-checked because it
                    // may have been replaced or cleared.
                    notifyAdShown(AdResultUtils.toAdInfo(nativeAd.getShowEcpm()));
                }
            }

            @Override
            public void onAdClick() {
                notifyAdClicked(new NATAdInfo());
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                // A fresh wrapper is inflated on every successful render; native_view inside it
                // receives the express view.
                View adView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express, null, false);
                adContainer = adView.findViewById(R.id.native_view);
                if (adContainer != null) {
                    View expressView = ad.getExpressView();
                    int w;
                    int h;
                    // The values -1 and -2 equal MATCH_PARENT and WRAP_CONTENT, so the SDK's
                    // adaptive size is passed through as is.
                    if (width == -1 && height == -2) {
                        w = ViewGroup.LayoutParams.MATCH_PARENT;
                        h = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        // Otherwise the view fills the screen width and keeps the rendered aspect
                        // ratio. For example, a 300 by 150 render on a 1080 px wide screen gives h
                        // = 1080 * 150 / 300 = 540, truncated to an int.
                        w = UIUtils.getScreenWidth(context);
                        h = (int) (w * height / width);
                    }
                    // Without an express view nothing is added and the container is left as it
                    // was.
                    if (expressView == null) {
                        return;
                    }
                    removeFromParent(expressView);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);

                    adContainer.removeAllViews();
                    adContainer.addView(expressView, layoutParams);
                    container.removeView(adView);
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                // A render failure is reported through the load-failure path with fixed codes.
                notifyLoadFailed(new NAdError("-1", "render fail", "", "gm"));
            }
        });
        //视频广告监听
        ad.setVideoListener(new GMVideoListener() {
            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoResume() {
            }

            @Override
            public void onVideoCompleted() {
            }

            @Override
            public void onVideoError(AdError adError) {
            }
        });
        //调用render开始渲染广告
        ad.render();
    }


    @Override
    public void showAdInView(Activity activity, ViewGroup container, AdShowCallback callback) {
        super.showAdInView(activity, container, callback);
        // Rendering needs a ready ad and a loadState to clear afterwards.
        if (!isAdReady() || nativeAd == null || loadState == null) {
            return;
        }
        renderNativeAd(activity, nativeAd, container);
        // The flag is cleared as soon as render is requested, before any render result arrives.
        loadState.setLoaded(false);
    }

    @Override
    protected void loadAd(Context context) {
        // No Activity check here; the context is used only for the loader and the size
        // calculation.
        unifiedNativeAd = new GMUnifiedNativeAd(context, getPlacementId());
        // The width is the screen width minus 12 dp on each side, converted to dp. For example, a
        // 1080 px screen at density 3 gives 1080 - 2 * 36 = 1008 px, which is 336 dp; a height of
        // 0 is passed.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1)
                //设置模板广告的大小，单位dp
                .setImageAdSize(UIUtils.px2dip(context, UIUtils.getScreenWidth(context.getApplicationContext()) - DisplayUtils.dp2px(context, 12.0F) * 2), 0)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        unifiedNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // This failure path leaves the loaded flag unchanged.
                notifyLoadFailed(AdResultUtils.toAdError(adError));
            }

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // setAdCount(1) asks for one ad, and only the first element is kept; an empty list
                // counts as a load failure.
                if (list != null && list.size() > 0) {
                    nativeAd = list.get(0);
                    loadState.setLoaded(true);
                    notifyLoadSuccess();
                } else {
                    notifyLoadFailed(new NAdError("-1", "list ad is null", "", ""));
                }
            }
        });
    }

    @Override
    public boolean isAdReady() {
        // The loader, the ad and the flag must all be present.
        return unifiedNativeAd != null && nativeAd != null && loadState.isLoaded();
    }

    @Override
    public boolean skipsLoadCheck() {
        // Returns true; the splash adapter does the same, and the interstitial and full-video
        // adapters do not override it.
        return true;
    }

    @Override
    protected int getType() {
        return 0;
    }
}
