package com.bytedance.msdk.adapter.util;

import android.content.Context;

/**
 * Stand-in for GroMore's screen helpers (see GMMediationAdSdk): the screen's size in pixels.
 */
public final class UIUtils {
    private UIUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
