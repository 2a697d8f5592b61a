/*
 * Shows a splash ad in a caller-supplied container and signals the caller through a Finisher once
 * the ad ends, fails or cannot be shown. A boolean flag in the default MMKV store picks the path:
 * while it reads true the ad SDK loads a splash ad directly, and otherwise an
 * AutoConfigAdViewScope renders into the container. Request, fill and show events go to ADTJ along
 * the way. The Finisher is the only signal back to the caller, so every ending branch calls it
 * when one was given.
 */
package com.valmelor.android.wifimaster.splash.welcome;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.valmelor.android.ad_api.csj.AdSdkInitializer;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.api_tj.ad_tj.AdINfo;
import com.valmelor.android.base_api.stats.EventUtils;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.common.AppState;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.scope.OutAdParams;
import com.valmelor.android.wifimaster.outlive.view.ScopeFinishListener;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

import timber.log.Timber;

public class SplashAdLoader {
    private static final String TAG = TextResolver.resolve(new byte[]{}, new byte[]{});

    /**
     * Reads the persisted flag, defaulting to true when the key has never been written, so a fresh
     * install takes the SDK path.
     */
    public static boolean isEnabled() {
        return MMKV.defaultMMKV().decodeBool(TextResolver.resolve(new byte[]{}, new byte[]{}), true);
    }

    /**
     * Writes false under a resolved key in the default MMKV store; show calls this right after
     * issuing the SDK request.
     */
    public static void disable() {
        MMKV.defaultMMKV().encode(TextResolver.resolve(new byte[]{}, new byte[]{}), false);
    }

    /**
     * finisher may be null, and then completion is simply not reported; containerAd must be
     * non-null whenever the SDK returns a splash view.
     */
    public void show(AppCompatActivity activity, ViewGroup containerAd, Finisher finisher) {
        // The SDK splash ad is shown once; later calls use the auto-config ad scope
        if (isEnabled()) {
            EventUtils.onEvent(TextResolver.resolve(new byte[]{}, new byte[]{}));
            // The SDK is initialised before its ad manager is asked to create the native loader.
            AdSdkInitializer.initSdk();
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            Timber.tag(TextResolver.resolve(new byte[]{}, new byte[]{})).d(TextResolver.resolve(new byte[]{}, new byte[]{}) + AppConfig.SPLASH_CODE_ID);
            // Requests an express splash view sized to the full screen width and height reported
            // by AppState.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AppConfig.SPLASH_CODE_ID)
                    .setExpressViewAcceptedSize(AppState.getScreenWidth(activity), AppState.getScreenHeight(activity)).build();
            // This id tags only the request event; onSplashAdLoad creates its own id, which then
            // tags the fill and show events.
            String adId = UUID.randomUUID().toString();
            ADTJ.onAdReq(adId, TextResolver.resolve(new byte[]{}, new byte[]{}), null);
            // The trailing 5000 is the load timeout in milliseconds passed to the SDK; if it runs
            // out, onTimeout ends the splash.
            ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int i, String s) {
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    String msg = TextResolver.resolve(new byte[]{}, new byte[]{}) + i + TextResolver.resolve(new byte[]{}, new byte[]{}) + s + TextResolver.resolve(new byte[]{}, new byte[]{});
                    // Any load error ends the splash so the caller can move on.
                    if (finisher != null) {
                        finisher.finish();
                    }
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                    // A fresh id shadows the outer adId, and the show callback below captures this
                    // one, so fill and show share an id.
                    String adId = UUID.randomUUID().toString();
                    ADTJ.onAdFull(adId, TextResolver.resolve(new byte[]{}, new byte[]{}), null);
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    String msg = TextResolver.resolve(new byte[]{}, new byte[]{}) + ttSplashAd + TextResolver.resolve(new byte[]{}, new byte[]{});
                    // A null ad or a null splash view both end the splash at once instead of
                    // leaving an empty container.
                    if (ttSplashAd != null) {
                        ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int i) {
                            }

                            @Override
                            public void onAdShow(View view, int i) {
                                // The show event carries the splash code id as its ad source.
                                AdINfo adINfo = new AdINfo();
                                adINfo.setAdSourceId(AppConfig.SPLASH_CODE_ID);
                                ADTJ.onAdShow(adId, TextResolver.resolve(new byte[]{}, new byte[]{}), adINfo);
                            }

                            @Override
                            public void onAdSkip() {
                                if (finisher != null) {
                                    finisher.finish();
                                }
                            }

                            @Override
                            public void onAdTimeOver() {
                                if (finisher != null) {
                                    finisher.finish();
                                }
                            }

                        });
                        View view = ttSplashAd.getSplashView();
                        if (view != null) {
                            // Removing first means addView cannot fail on a view whose parent is
                            // already containerAd; removing a non-child does nothing.
                            containerAd.removeView(view);
                            containerAd.addView(view);
                        }else {
                            if (finisher != null) {
                                finisher.finish();
                            }
                        }
                    }else {
                        if (finisher != null) {
                            finisher.finish();
                        }
                    }
                }

                @Override
                public void onTimeout() {
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    if (finisher != null) {
                        finisher.finish();
                    }
                }

            }, 5000);

            // The container becomes visible as soon as the request is issued, before any ad has
            // loaded, because loading is asynchronous.
            if (containerAd != null) {
                containerAd.setVisibility(View.VISIBLE);
            }
            // The flag is cleared whatever the outcome, so even a failed or timed-out load uses up
            // the SDK path.
            disable();
            return;
        } else {
            // Without an activity the scope can be neither set up nor bound to a lifecycle, so the
            // splash ends immediately.
            if (activity == null) {
                if (finisher != null) {
                    finisher.finish();
                }
                return;
            }
            AdScope adScope = new AutoConfigAdViewScope();
            // The params carry the activity, a resolved placement and the container the scope
            // renders into.
            OutAdParams adScope2 = new OutAdParams();
            adScope2.setActivity(activity);
            adScope2.setPlacement(TextResolver.resolve(new byte[]{}, new byte[]{}));
            adScope2.setContainer(containerAd);
            // Only onComplete ends the splash; the loading and navigation callbacks do nothing.
            adScope.showWithListener(adScope2, new ScopeFinishListener() {
                @Override
                public void onComplete() {
                    if (finisher != null) {
                        finisher.finish();
                    }
                }

                @Override
                public void showLoading() {

                }

                @Override
                public void hideLoading() {

                }

                @Override
                public void toNextAndFinish() {

                }
            });
            // Adding the scope as an observer after showing it ties its further work to the
            // activity's lifecycle events.
            activity.getLifecycle().addObserver(adScope);
        }

    }

    /**
     * Called when the splash should end: after skip, ad timer end, load error or timeout, a
     * missing ad or view, or scope completion.
     */
    public interface Finisher {
        void finish();
    }
}
