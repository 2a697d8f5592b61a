package com.valmelor.android.base_api.startup;

import com.valmelor.android.base_api.util.DeviceIdProvider;
import com.valmelor.android.base_api.utils.DeviceUtils;
import com.valmelor.android.common.AppContext;

/**
 * Starts the API layer: from now on the requests carry the device id (uumid).
 */
public final class BaseApiStarter {
    private BaseApiStarter() {
    }

    public static void init() {
        DeviceUtils.saveUumid(DeviceIdProvider.getDeviceId(AppContext.getContext()));
    }
}
