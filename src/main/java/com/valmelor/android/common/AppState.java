package com.valmelor.android.common;

import android.content.Context;

/**
 * Screen facts that the ad requests carry.
 */
public final class AppState {
    private AppState() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
