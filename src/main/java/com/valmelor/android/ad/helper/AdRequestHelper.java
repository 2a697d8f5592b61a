/*
 * Turns a scope and an ad list entry into an ad object through AdFactory, with one method per ad
 * format. Each method builds a unique key from a scope-derived id plus the entry's key and type.
 * It then passes the scope's activity and the entry's placement id to the matching factory method.
 * The feed, reward and express methods also pass the scope's container.
 */
package com.valmelor.android.ad.helper;

import com.valmelor.android.ad_api.AdCallback;
import com.valmelor.android.ad_api.AdFactory;
import com.valmelor.android.ad_api.callback.AdListener;
import com.valmelor.android.ad_api.adbase.MAdBase;
import com.valmelor.android.ad_api.key.AdKeyFactory;
import com.valmelor.android.ad_api.callback.AdLoadCallback;
import com.valmelor.android.base_api_bean.AdListBean;
import com.valmelor.android.wifimaster.outlive.scope.AdScope2;

public class AdRequestHelper {

    private static final String DEFAULT_AD_TYPE = "ad_default";

    public static MAdBase loadAd(AdScope2 scope,
                                 AdListBean adBean,
                                 AdCallback adCallback,
                                 AdListener adListener,
                                 String splashAdKey) {
        // Joins the scope's prefix and key with a colon. For example, prefix "home" and key "top"
        // give "home:top", which AdKeyFactory combines with the entry's key and type.
        String adId = scope.getKeyPrefix() + ":" + scope.getScopeKey();
        String key = adBean.getKey();
        String type = adBean.getType();
        String adUniqueAdKey = AdKeyFactory.create(adId, key, type);

        // The only method that takes a caller's callback, listener and splash key; these are
        // passed to the factory unchanged along with a false flag.
        return AdFactory.createAd(scope.getActivity(), adBean.getPlacementId(), false, adCallback,
                adUniqueAdKey, adListener, splashAdKey);
    }

    public static MAdBase loadFeedAd(AdScope2 scope, AdListBean adBean) {
        // Unlike the other methods, this builds the key from the scope key alone, so the scope's
        // prefix does not enter the feed ad key.
        return AdFactory.createFeedAd(scope.getActivity(), scope.getContainer(), adBean.getPlacementId(),
                AdKeyFactory.create(scope.getScopeKey(), adBean.getKey(), adBean.getType()));
    }

    public static MAdBase loadRewardAd(AdScope2 scope, AdListBean adBean) {
        String adId = scope.getKeyPrefix() + ":" + scope.getScopeKey();
        return AdFactory.createRewardAd(scope.getActivity(), scope.getContainer(), adBean.getPlacementId(),
                AdKeyFactory.create(adId, adBean.getKey(), adBean.getType()));
    }

    public static MAdBase loadNativeAd(AdScope2 scope,
                                       AdListBean adBean,
                                       AdLoadCallback loadCallback) {
        String adId = scope.getKeyPrefix() + ":" + scope.getScopeKey();
        // loadCallback fills two argument positions, so the same object serves both roles in the
        // native ad.
        return AdFactory.createNativeAd(scope.getActivity(),
                adBean.getPlacementId(),
                loadCallback,
                AdKeyFactory.create(adId, adBean.getKey(), adBean.getType()),
                loadCallback);
    }

    public static MAdBase loadExpressAd(AdScope2 scope,
                                        AdListBean adBean,
                                        AdLoadCallback loadCallback) {
        String adId = scope.getKeyPrefix() + ":" + scope.getScopeKey();
        // Uses the prefixed id like the plain, reward and native methods, and passes true for the
        // factory's boolean flag.
        return AdFactory.createExpressAd(scope.getActivity(), scope.getContainer(), adBean.getPlacementId(),
                AdKeyFactory.create(adId, adBean.getKey(), adBean.getType()), true, loadCallback);
    }
}
