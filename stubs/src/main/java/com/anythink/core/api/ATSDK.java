package com.anythink.core.api;

import android.content.Context;

/**
 * Stand-in for the TopOn ad SDK (not served here; ad services are not rebuilt): init takes the
 * app's ids and starts nothing, so no TopOn ad ever loads.
 */
public final class ATSDK {
    private ATSDK() {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
