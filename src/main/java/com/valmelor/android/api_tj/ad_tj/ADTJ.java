package com.valmelor.android.api_tj.ad_tj;

import com.valmelor.android.base_api.stats.EventUtils;

/**
 * Ad statistics: each step of an ad (request, fill, fail, show, click, close) goes to event
 * tracking with the ad's id.
 */
public final class ADTJ {
    private ADTJ() {
    }

    public static void onAdReq(String adId, String scene, AdINfo info) {
        report("ad_req", adId, scene, info);
    }

    public static void onAdFull(String adId, String scene, AdINfo info) {
        report("ad_full", adId, scene, info);
    }

    public static void onAdShow(String adId, String scene, AdINfo info) {
        report("ad_show", adId, scene, info);
    }

    public static void onAdFail(String adId, String scene, AdINfo info) {
        report("ad_fail", adId, scene, info);
    }

    public static void onAdClick(String adId, String scene, AdINfo info) {
        report("ad_click", adId, scene, info);
    }

    public static void onAdClose(String adId, String scene, AdINfo info) {
        report("ad_close", adId, scene, info);
    }

    private static void report(String step, String adId, String scene, AdINfo info) {
        EventUtils.onEvent(step + " " + scene + " " + adId + (info != null ? " " + info : ""));
    }
}
