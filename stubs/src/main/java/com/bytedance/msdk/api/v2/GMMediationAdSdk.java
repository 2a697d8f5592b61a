package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore mediation SDK, com.bytedance.msdk (not served here; ad services are not
 * rebuilt). It is ready as soon as it is initialised, and it loads nothing: every ad of it answers
 * its load callback with "no fill".
 */
public final class GMMediationAdSdk {
    private static boolean configLoaded;
    private static final List<ConfigCallback> waiting = new ArrayList<>();

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, String appId) {
        configLoaded = true;
        for (ConfigCallback callback : new ArrayList<>(waiting)) {
            callback.configLoad();
        }
        waiting.clear();
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /** The callback hears once that the SDK is ready: at once if it already is. */
    public static void registerConfigCallback(ConfigCallback callback) {
        if (configLoaded) {
            callback.configLoad();
        } else {
            waiting.add(callback);
        }
    }

    public interface ConfigCallback {
        void configLoad();
    }
}
