/*
 * Stores ad event markers on an ad container's view tag in the form tag:timestamp, and reads them
 * back for logging. writeTag records an event, and logTag later splits the stored marker and logs
 * it next to the caller's current event.
 */
package com.valmelor.android.ad_api.track;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.valmelor.android.base_api.utils.LogUtils;

/**
 * TAG解析
 */

public class AdTagUtils {
    /**
     * 请求广告
     */
    public static final String REQ_AD = "req_ad";
    /**
     * 请求广告失败
     */
    public static final String REQ_AD_FAIL = "req_ad_fail";

    /**
     * 请求广告成功
     */
    public static final String REQ_AD_SUCCESS = "req_ad_success";

    /**
     * 广告曝光
     */
    public static final String REQ_AD_SHOW = "req_ad_show";

    /**
     * 广告点击
     */
    public static final String REQ_AD_CLICK = "req_ad_click";

    public static String readTag(ViewGroup adViewParent){
        // String concatenation turns a missing tag into the text null rather than a null
        // reference.
        return "" + adViewParent.getTag();
    }

    /**
     * Each write replaces the previous tag, so only the latest event is kept; writeTag(v,
     * "req_ad") at time 12345 stores req_ad:12345.
     */
    public static void writeTag(ViewGroup adViewParent, String tag){
        // 添加key
        adViewParent.setTag(tag + ":" + System.currentTimeMillis());
    }

    public static void logTag(ViewGroup adViewParent, String tag){
        String value = readTag(adViewParent);
        // 如果有内容
        if (!TextUtils.isEmpty(value)){
            // Splitting "req_ad_show:12345" gives values[0] = req_ad_show, the stored event, and
            // values[1] = 12345, its time.
            String[] values = value.split(":");
            // 未按 "tag:时间" 写入的TAG不处理
            if (values.length > 1){
                // 上报数据
                logAdEvent(values[0], values[1], tag);
            }
        }
    }

    public static void logAdEvent(String tag, String time, String localTag){
        // The log line holds the stored event, its time and then the event passed in by the
        // caller.
        LogUtils.d("adTh -> " + tag + " "+time+" "+localTag);
    }

    public static boolean isReported(ViewGroup adViewParent){
        return false;
    }
}
