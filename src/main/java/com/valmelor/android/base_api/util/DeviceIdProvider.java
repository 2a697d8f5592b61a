package com.valmelor.android.base_api.util;

import android.content.Context;
import android.text.TextUtils;

import com.valmelor.android.base_api.utils.DeviceUtils;

/**
 * The device id that the requests carry as uumid: the Android ID, or the app's own stored uuid
 * where the system gives none.
 */
public final class DeviceIdProvider {
    private DeviceIdProvider() {
    }

    public static String getDeviceId(Context context) {
        String androidId = DeviceUtils.getAndroidId(context);
        return TextUtils.isEmpty(androidId) ? DeviceUtils.getUuid() : androidId;
    }
}
