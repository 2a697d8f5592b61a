package com.valmelor.android.ad.provider.base;

import android.app.Activity;
import android.content.Context;

import com.valmelor.android.ad.listener.AdShowCallback;
import com.valmelor.android.base_api_bean.NAdError;

/**
 * A request for a mediation ad unit. It holds no ad of its own: its ad is that of the source a
 * request chain sets as its bid source, and until one is set a load fails.
 */
public class AdMediationRequest extends AdProvider {

    public AdMediationRequest(String placementId) {
        super(placementId);
    }

    @Override
    protected void loadAd(Context context) {
        AdProvider source = getBidSource();
        if (source == null) {
            notifyLoadFailed(new NAdError("-1", "no mediation source", "", ""));
            return;
        }
        source.requestAdWithListener(context, (success, routeKey) -> {
            if (success) {
                notifyLoadSuccess();
            } else {
                notifyLoadFailed(new NAdError("-1", "mediation source failed", "", ""));
            }
        });
    }

    @Override
    public boolean isAdReady() {
        return getBidSource() != null && getBidSource().isAdReady();
    }

    @Override
    public void showAd(Activity activity, AdShowCallback callback) {
        super.showAd(activity, callback);
        if (isAdReady()) {
            getBidSource().showAd(activity, callback);
        }
    }

    @Override
    protected int getType() {
        return 0;
    }
}
