/*
 * Converts ad SDK objects (ad info, errors, native, interstitial and splash ads) and plain
 * placement strings into AdINfo values that are then passed to the ADTJ report calls. Every
 * converter is static and keeps no state, and each one that takes an SDK object returns null when
 * that object is null.
 */
package com.valmelor.android.ad_api.adbase;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.NativeAd;
import com.anythink.splashad.api.ATSplashAd;
import com.valmelor.android.api_tj.ad_tj.AdINfo;

public class AdInfoMapper {

    /**
     * Copies the placement, network type, ad source id and network placement id, and turns the
     * numeric network firm id into a String, so 35 becomes "35".
     */
    public static AdINfo fromAdInfo(ATAdInfo info) {
        if (info == null) return null;
        AdINfo adINfo = new AdINfo();
        adINfo.setPlacement(info.getTopOnPlacementId());
        adINfo.setType(info.getAdNetworkType());
        adINfo.setAdSourceId(info.getAdsourceId());
        adINfo.setNetworkPlacementId(info.getNetworkPlacementId());
        adINfo.setmNetworkFirmId(String.valueOf(info.getNetworkFirmId()));
        return adINfo;
    }

    /**
     * Keeps only the platform code and message, so the result carries no placement.
     */
    public static AdINfo fromError(AdError info) {
        if (info == null) return null;
        AdINfo adINfo = new AdINfo();
        adINfo.setCode(info.getPlatformCode());
        adINfo.setMessage(info.getPlatformMSG());
        return adINfo;
    }

    /**
     * Reads nothing from the ad object: it returns null for a null ad, and otherwise takes the
     * placement from the caller.
     */
    public static AdINfo fromNativeAd(NativeAd info, String placement) {
        if (info == null) return null;
        AdINfo adINfo = new AdINfo();
        adINfo.setPlacement(placement);
        return adINfo;
    }

    public static AdINfo fromInterstitial(ATInterstitial info) {
        if (info == null) return null;
        AdINfo adINfo = new AdINfo();
        adINfo.setPlacement(info.mPlacementId);
        return adINfo;
    }

    public static AdINfo fromSplashAd(ATSplashAd info, String placement) {
        if (info == null) return null;
        AdINfo adINfo = new AdINfo();
        adINfo.setPlacement(placement); // 使用传入的 placementId
        return adINfo;
    }

    public static AdINfo fromPlacement(String placement) {
        AdINfo adINfo = new AdINfo();
        adINfo.setPlacement(placement);
        return adINfo;
    }
}
