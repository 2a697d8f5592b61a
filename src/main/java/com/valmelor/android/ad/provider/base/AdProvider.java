/*
 * Base class for one ad placement. It tracks load state, routes load results and display events to
 * listeners and reporting, and takes part in a request chain as an AdRequester. requestAdInternal
 * blocks duplicate loads and calls the subclass loadAd, which must end in notifyLoadSuccess or
 * notifyLoadFailed to clear the loading flag and reach the load listener. dispatchRequest and
 * startRequest build on requestAdWithListener, either to compare eCPM in a RequestSession or to
 * emit success and failure to observers. showAd and showAdInView store the display callback that
 * the notify methods use.
 */
package com.valmelor.android.ad.provider.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.valmelor.android.ad.chain.AdRequester;
import com.valmelor.android.ad.listener.AdLoadListener;
import com.valmelor.android.ad.listener.AdShowCallback;
import com.valmelor.android.ad.observer.AdConfigObservable;
import com.valmelor.android.ad.observer.RequestSession;
import com.valmelor.android.ad_api.callback.AdLoadState;
import com.valmelor.android.ad_api.track.AdShowTracker;
import com.valmelor.android.api_tj.ad_tj.ADTJ;
import com.valmelor.android.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_bean.NAdError;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.base_api.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdProvider extends AdConfigObservable implements AdRequester {
    /**
     * Log tag built from the runtime subclass name.
     */
    public final String tag = "MGro:" + getClass().getSimpleName();
    /**
     * Shared by load callbacks and show calls. Holds the ready and loading flags plus the
     * placement and source ids used in reporting.
     */
    public volatile AdLoadState loadState = new AdLoadState();
    protected abstract void loadAd(Context context);

    /**
     * 标记广告是否可以展示
     */
    public abstract boolean isAdReady();

    public boolean skipsLoadCheck() {
        return false;
    }
    /**
     * Only the most recent listener is kept, so each new request replaces it, including one made
     * with null.
     */
    private AdLoadListener loadListener;

    private final String placementId;
    private AdProvider bidSource;

    private AdShowCallback actionListener;

    /**
     * 提供竞价支持
     *
     * @return true 支持竞价
     */
    public boolean isBiddingSupported() {
        return false;
    }

    public AdProvider(String placementId) {
        this.placementId = placementId;
    }

    private void onBeforeBid(RequestSession session) {
    }

    /**
     * Passed back to the load listener with each result.
     */
    private String routeKey;

    /**
     * 请求广告
     */
    public void requestAdInternal(Context context, String routeKey, AdLoadListener adLoadListener) {
        LogUtils.d(tag, "mRequestAd() called with: context = [" + context + "], routeKey = [" + routeKey + "], adLoadListener = [" + adLoadListener + "]");
        // The listener and route key are replaced before the duplicate-load check. If a load is
        // already running, its result goes to this new listener with this route key.
        loadListener = adLoadListener;
        this.routeKey = routeKey;
        LogUtils.d("LauncherActivity===", "开始请求下一个广告");
        // A ready ad reports success at once without loading again.
        if (isAdReady()) {
            LogUtils.d("LauncherActivity===", "ad is ready");

            if (adLoadListener != null)
                adLoadListener.onLoadResult(true, routeKey);
        } else {
            if (this.isLoading()) {
                LogUtils.d(tag, "ad is loading");
                return;
            }
            // Loading is set before loadAd, so a second request made during the load returns
            // early. notifyLoadSuccess and notifyLoadFailed clear it.
            getLoadState().setLoading(true);
            loadAd(context);
        }
    }

    public String getPlacementId() {
        return placementId;
    }

    public void releaseAds() {
        actionListener = null;
        loadListener = null;
    }


    public AdProvider getBidSource() {
        return bidSource;
    }

    @Override
    public void dispatchRequest(Request request, Callback intentCallback) {
        RequestSession session = request.request();
        // When the chain is cancelled, the result goes straight to intentCallback. Otherwise the
        // session moves on through request.process.
        if (isCancelled()) {
            // A provider that supports bidding records the session's current provider as its bid
            // source. It then answers with markBidFailed, which makes itself the provider with
            // eCPM -1.
            if (isBiddingSupported()) {
                setBidSource(session.getProvider());
                if (isAdReady()) {
                    intentCallback.onResult(markBidFailed(session).getProvider());
                } else {
                    // The callback ignores the load outcome, so the session is marked the same way
                    // whether the load succeeded or failed.
                    requestAdWithListener(session.getContext(), (b, s) -> intentCallback.onResult(markBidFailed(session).getProvider()));
                }
            } else {
                if (isAdReady()) {
                    intentCallback.onResult(applyBidding(session).getProvider());
                } else {
                    // Here too the session is compared after the load, whatever its outcome.
                    requestAdWithListener(session.getContext(), (success, s) -> intentCallback.onResult(applyBidding(session).getProvider()));
                }
            }
        } else {
            if (isAdReady()) {
                request.process(applyBidding(session), intentCallback);
            } else {
                requestAdWithListener(session.getContext(), (success, s) -> request.process(applyBidding(session), intentCallback));
            }
        }
    }

    /**
     * Takes the session when it has no bid yet, or when this eCPM is strictly higher. For example,
     * a session at 5.0 and this provider at 7.5 gives provider this and eCPM 7.5, while an equal
     * 5.0 leaves the session as is. With the base getEcpm2 of 0, a provider only beats a negative
     * bid, such as the -1 from markBidFailed.
     */
    private RequestSession applyBidding(RequestSession session) {
        onBeforeBid(session);
        if (session.hasBid()) {
            if (this.getEcpm2() > session.getEcpm()) {
                session.setDone(true);
                session.setProvider(this);
                session.setEcpm(getEcpm2());
                return session;
            } else {
                return session;
            }
        } else {
            session.setDone(true);
            session.setProvider(this);
            session.setEcpm(getEcpm2());
            return session;
        }
    }

    private RequestSession markBidFailed(RequestSession session) {
        session.setDone(true);
        session.setProvider(this);
        session.setEcpm(-1);
        return session;
    }

    public AdLoadState getLoadState() {
        return loadState;
    }

    /**
     * Base value is 0. Subclasses with SDK price data override it.
     */
    public double getEcpm2() {
        return 0;
    }

    /**
     * 请求广告
     */
    public void requestAdDefault(Context context) {
        this.requestAd(context, "");
    }

    public AdShowCallback getActionListener() {
        return actionListener;
    }

    /**
     * Passes a null listener, which overwrites any listener stored by an earlier request.
     */
    public void requestAd(Context context, String routeKey) {
        requestAdInternal(context, routeKey, null);
    }

    /**
     * adError is only logged, so null is accepted. emitFailure runs here for every failed load, in
     * addition to whatever the load listener does.
     */
    public void notifyLoadFailed(NAdError adError) {
        LogUtils.d(tag, "callLoadFail() called with: adError = [" + adError + "] "
                + placementId);
        getLoadState().setLoading(false);
        if (getLoadListener() != null) {
            getLoadListener().onLoadResult(false, routeKey);
        }
        emitFailure(getType(), this);
    }

    /**
     * Serves observers. A ready ad emits success at once. Otherwise the provider loads using the
     * stored context reference and emits according to the result, or emits failure if that
     * reference is no longer valid.
     */
    @Override
    public void startRequest() {
        if (isAdReady()) {
            emitSuccess(getType(), this);
        } else {
            if (AppContext.isRefValid(getContextRef())) {
                requestAdWithListener((Context) getContextRef().get(), (b, s) -> {
                    if (b) {
                        emitSuccess(getType(), this);
                    } else {
                        emitFailure(getType(), this);
                    }
                });
            } else {
                emitFailure(getType(), this);
            }
        }
    }

    public String getSourceId() {
        return "";
    }

    protected abstract int getType();

    public AdLoadListener getLoadListener() {
        return loadListener;
    }

    public void notifyAdClosed(NATAdInfo atAdInfo) {
        LogUtils.d(tag, "callAdClose() called with: atAdInfo = [" + atAdInfo + "]");
        if (getActionListener() != null) {
            getActionListener().close();
        }
        // Reporting uses the ids stored by setLoadIds.
        ADTJ.onAdClose(getLoadState().getPlacementId(), getLoadState().getSourceId(), atAdInfo);
        // Starts loading the next ad as soon as one closes, using the application context and no
        // listener.
        requestAd(AppContext.getContext(), "");
    }

    /**
     * 展示广告
     *
     * @param appCompatActivity 展示广告的页面
     * @param adActionListener  广告动作回调监听
     */
    public void showAd(Activity appCompatActivity, AdShowCallback adActionListener) {
        // Subclasses call this first, so the callback is in place before the SDK can fire display
        // events.
        LogUtils.d(tag, "show() called with: appCompatActivity = [" + appCompatActivity + "], adActionListener = [" + adActionListener + "]");
        this.actionListener = adActionListener;
    }

    public void setBidSource(AdProvider bidSource) {
        this.bidSource = bidSource;
    }

    public void showAdInView(Activity appCompatActivity, ViewGroup viewGroup,
                             AdShowCallback adActionListener) {
        LogUtils.d(tag, "show() called with: appCompatActivity = [" + appCompatActivity + "], viewGroup = [" + viewGroup + "], adActionListener = [" + adActionListener + "]");
        this.actionListener = adActionListener;
    }

    /**
     * The ids go into loadState, where the click, show and close reports read them.
     */
    public void setLoadIds(String plcId, String sourceId) {
        getLoadState().setPlacementId(plcId);
        getLoadState().setSourceId(sourceId);
    }

    public boolean isLoading() {
        return getLoadState().isLoading();
    }

    /**
     * 请求广告
     */
    public void requestAdWithListener(Context context, AdLoadListener adLoadListener) {
        requestAdInternal(context, "", adLoadListener);
    }

    public void notifyAdClicked(NATAdInfo atAdInfo) {
        LogUtils.d(tag, "callAdClicked() called with: atAdInfo = [" + atAdInfo + "]");
        if (getActionListener() != null) {
            getActionListener().onClick();
        }
        ADTJ.onAdClick(getLoadState().getPlacementId(), getLoadState().getSourceId(), atAdInfo);
    }

    public void notifyAdShown(NATAdInfo atAdInfoParam) {
        LogUtils.d(tag, "callAdShow() called with: atAdInfo = [" + atAdInfoParam + "]");
        if (getActionListener() != null) getActionListener().show();
        ADTJ.onAdShow(getLoadState().getPlacementId(), getLoadState().getSourceId(), atAdInfoParam);
        // Records the impression in the shared show tracker after the callback and the report.
        AdShowTracker.instance.recordShow();
    }

    public void notifyLoadSuccess() {
        LogUtils.d(tag, "callLoadSuccess() called ");
        // Debug builds log placement, source, readiness and eCPM as JSON. A JSONException is only
        // printed.
        if (com.valmelor.android.common.config.DebugConfig.DEBUG) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("placementId", getPlacementId());
                jsonObject.put("sourceId", getSourceId());
                jsonObject.put("isReady", isAdReady());
                jsonObject.put("ecpm", getEcpm2());
                LogUtils.json(tag, "callLoadSuccess() called ", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Loading is cleared before the listener runs, so the listener can start another request.
        getLoadState().setLoading(false);
        if (getLoadListener() != null) {
            getLoadListener().onLoadResult(true, routeKey);
        }
    }
}
