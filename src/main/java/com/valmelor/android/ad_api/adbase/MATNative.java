/*
 * Loads AnyThink native ads for one placement and renders them into a container supplied by the
 * caller. loadNativeAd stores a weak activity, the container and a fresh request id, then calls
 * renderAd. renderAd either renders the ready ad or triggers a request, and onNativeAdLoaded calls
 * renderAd again once that load finishes. requestAdInternal passes size hints through local extras
 * and prevents duplicate loads with adRequest.loading, which it checks and sets under the instance
 * lock. The rendered NativeAd is stored as the container's tag so releaseAdView can destroy it,
 * and each impression starts the next load in advance.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.valmelor.android.ad_api.AdCallback;
import com.valmelor.android.ad_api.AdViewListener;
import com.valmelor.android.ad_api.NativeAdRender;
import com.valmelor.android.ad_api.callback.AdListener;
import com.valmelor.android.ad_api.callback.AdRequestParams;
import com.valmelor.android.ad_api.track.DensityUtil;
import com.valmelor.android.ad_api.track.DownloadConfirmDialog;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.config.AdConfig;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 原生广告
 */
public class MATNative extends MAdBase implements ATNativeEventListener, ATNativeNetworkListener {



    private String adUnitId;
    /**
     * One loader serves every request for the placement. It is created with this instance as its
     * network listener, so its load results arrive in onNativeAdLoaded and onNativeAdLoadFail.
     */
    private ATNative nativeAdLoader;
    private WeakReference<AppCompatActivity> activityRef;
    /**
     * This is a strong reference to the caller's view. removeAdContainer drops it, but only when
     * given this same container.
     */
    private ViewGroup adContainer;


    ///屏幕宽度减去左右边距
    private int adWidth;
    ///默认自适应
    private int adHeight;
    private final String placementId;

    public MATNative(String pId) {
        this.placementId = pId;
        nativeAdLoader = new ATNative(AppContext.getContext(), pId, this);
    }

    @Override
    protected void clearActivity() {
        this.activityRef = null;
    }

    @Override
    public void requestAdInternal(Context context, boolean clear, String adid, AdRequestParams adParams) {
        super.requestAdInternal(context, clear, adid, adParams);
        if (nativeAdLoader == null) {
            finishPendingTask(false);
            return;
        }
        synchronized (this) {
            // A load is already in flight, so nothing new starts here; its callback will finish
            // the pending tasks.
            if (adRequest.loading || nativeAdLoader.checkAdStatus().isLoading()) {
                return;
            }
            if (clear) {
                release();
            }

            if (nativeAdLoader == null) {
                finishPendingTask(false);
                return;
            }

            // A new request is made only when no ad is ready. The size extras are set just before
            // the request so the current screen width is used.
            if (!nativeAdLoader.checkAdStatus().isReady()) {
                adRequest.loading = true;
                configureLocalExtra(nativeAdLoader);
                nativeAdLoader.makeAdRequest();
            } else {
                finishPendingTask(true);
            }
        }
    }

    @Override
    public void setErrorListener(AdCallback listener) {

    }

    private void configureLocalExtra(ATNative ATNative) {
        ///左右各留10dp边距
        int allPadding = DensityUtil.dp2px(AppContext.getContext(), 10);
        // Example: on a 1080px-wide screen at density 3, 10dp is 30px, so adWidth = 1080 - 60 =
        // 1020px.
        adWidth = AppContext.getContext().getResources().getDisplayMetrics().widthPixels - allPadding * 2;
        // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so the height adapts to the
        // content.
        adHeight = -2;

        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", adWidth);
        localExtra.put("key_height", adHeight);

        //图片高度设为0(模板渲染)
        localExtra.put("tt_image_height", 0);

        localExtra.put("gdtad_height", -2);

        ATNative.setLocalExtra(localExtra);
    }


    //释放容器上绑定的原生广告
    public void releaseAdView(ViewGroup adLayout) {
        // Only a NativeAd tag is destroyed and cleared; a container with any other tag is left
        // alone.
        if (adLayout != null && adLayout.getTag() instanceof NativeAd) {
            NativeAd ad = (NativeAd) adLayout.getTag();
            ad.destory();
            adLayout.setTag(null);
        }
    }

    /**
     * 加载模板信息流
     */
    public void loadNativeAd(final AppCompatActivity ac, ViewGroup adContainer, String adUnitId, AdListener loadListener) {
        super.startLoad(ac, loadListener);
        activityRef = new WeakReference<>(ac);
        this.adContainer = adContainer;
        adRequest.setRequestId(UUID.randomUUID().toString());
        this.adUnitId = adUnitId;
        ADTJ.onAdReq(adRequest.requestId, adUnitId, null);

        renderAd();
    }

    public void removeAdContainer(ViewGroup adContainer) {
        // The ad is destroyed even when this is not the tracked container. The stored reference is
        // dropped only for an identical container.
        releaseAdView(adContainer);

        ///释放对容器的引用
        if (this.adContainer != null && adContainer != null && this.adContainer == adContainer) {

            // The container itself is also detached from its parent, not just emptied.
            if (adContainer.getParent() != null) {
                ((ViewGroup)adContainer.getParent()).removeView(adContainer);
            }
            this.adContainer = null;
        }
    }

    @Override
    public void removeLoadListener(AdListener adLoadListener) {

    }

    @Override
    public void removeRewardListener(AdViewListener adViewListener) {

    }

    private void renderAd() {
        // When no ad is ready: if a load is in flight, the method returns and onNativeAdLoaded
        // renders later; otherwise it asks for a load with a live activity.
        if (nativeAdLoader != null && nativeAdLoader.checkAdStatus().isReady() == false) {
            if (adRequest.loading || nativeAdLoader.checkAdStatus().isLoading()) {
                return;
            }
            //没加载出来再请求一次
            if (activityRef != null) {
                AppCompatActivity activity = activityRef.get();
                if (activity != null) {
                    requestAd(activity, false);
                    return;
                }
            }
            return;
        }
        //构造anythink原生广告的布局
        try {
            if (activityRef == null) {
                return;
            }
            final AppCompatActivity activity = activityRef.get();
            if (!(activity == null || activity.isFinishing())) {
                ATNativeAdView anyThinkAdView = new ATNativeAdView(activity);
                // This width uses 12dp side margins, separate from the adWidth field sent as a
                // hint. Example: at 1080px and density 3, the width is 1080 - 72 = 1008px, centred
                // horizontally.
                int adWidth = activity.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(activity, 12) * 2;
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(adWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_HORIZONTAL;
                // Each render pass adds a new ATNativeAdView to the container. The close-button
                // callback below removes that view again.
                adContainer.addView(anyThinkAdView, lp);

                final NativeAd nativeAd = nativeAdLoader.getNativeAd();
                if (nativeAd != null) {
                    // The fill is tracked only when the loader actually returns an ad.
                    ADTJ.onAdFull(adRequest.requestId, adUnitId, AdInfoMapper.fromNativeAd(nativeAd, placementId));
                    ///广告展示监听
                    nativeAd.setNativeEventListener(this);
                    ///渲染
                    NativeAdRender render = new NativeAdRender(activity);
                    try {
                        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                            @Override
                            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                                // The close button removes only this ad view; the container keeps
                                // its visibility and its tag.
                                if (atNativeAdView.getParent() != null) {
                                    ((ViewGroup)atNativeAdView.getParent()).removeView(atNativeAdView);
                                }

                            }
                        });
                        ///绑定布局和渲染 并进行填充
                        nativeAd.renderAdView(anyThinkAdView, render);
                        ///准备显示广告内容
                        nativeAd.prepare(anyThinkAdView, render.getPrepareInfo(), null);
                        adContainer.setVisibility(View.VISIBLE);
                        // Storing the ad as the tag is what lets releaseAdView and
                        // removeAdContainer destroy it later.
                        adContainer.setTag(nativeAd);

                        // The confirmation listener is installed only when
                        // AdConfig.skipDownloadConfirm is false. Only GDTDownloadFirmInfo opens a
                        // dialog, which is given the app info URL and the network's confirm
                        // callback; other confirm info types get no handling here.
                        if (!(AdConfig.skipDownloadConfirm)) {
                            nativeAd.setDownloadConfirmListener(new NativeAd.DownloadConfirmListener() {
                                @Override
                                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, View view, ATNetworkConfirmInfo atNetworkConfirmInfo) {
                                    if (atNetworkConfirmInfo instanceof GDTDownloadFirmInfo) {
                                        GDTDownloadFirmInfo gdtselfRenderingInfo = (GDTDownloadFirmInfo) atNetworkConfirmInfo;
                                        DownloadConfirmDialog confirmDialog = new DownloadConfirmDialog(context, gdtselfRenderingInfo.appInfoUrl, gdtselfRenderingInfo.confirmCallBack);
                                        confirmDialog.show();
                                    }
                                }
                            });

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNativeAdLoaded() {


        adRequest.loading = false;
        finishPendingTask(true);
        // Rendering happens only after loadNativeAd has supplied an activity and a container.
        // Otherwise the ad stays cached for the next loadNativeAd call.
        if (this.activityRef != null && adContainer != null) {
            renderAd();

        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        ADTJ.onAdFail(adRequest.requestId, adUnitId, AdInfoMapper.fromError(adError));

        adRequest.loading = false;
        // A failure changes no views. It only tracks the error, resets the flag and fails the
        // pending tasks.
        finishPendingTask(false);
    }

    @Override
    public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        ADTJ.onAdShow(adRequest.requestId, adUnitId, AdInfoMapper.fromAdInfo(atAdInfo));
        ///排队预加载
        AppCompatActivity activity;
        if (activityRef != null && (activity = activityRef.get()) != null) {
            // Each impression starts the next load at once with the flag set to true, so a later
            // loadNativeAd can render without waiting.
            requestAd(activity, true);
        }
    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
        ADTJ.onAdClick(adRequest.requestId, adUnitId, AdInfoMapper.fromAdInfo(atAdInfo));
    }

    @Override
    public void onAdVideoStart(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

    }

    @Override
    public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

    }
}
