package com.valmelor.android.ad.util;

import com.bytedance.msdk.api.AdError;
import com.valmelor.android.base_api_bean.NATAdInfo;
import com.valmelor.android.base_api_bean.NAdError;

/**
 * Turns what the GroMore SDK reports into the app's ad info and ad error.
 */
public final class AdResultUtils {
    private AdResultUtils() {
    }

    public static NATAdInfo toAdInfo(double ecpm) {
        NATAdInfo info = new NATAdInfo();
        info.setEcpm(ecpm);
        return info;
    }

    public static NATAdInfo fromEcpm(double ecpm) {
        return toAdInfo(ecpm);
    }

    public static NAdError toAdError(AdError adError) {
        return new NAdError(String.valueOf(adError.code), adError.message, "", "gm");
    }

    public static NAdError fromGmError(AdError adError) {
        return toAdError(adError);
    }
}
