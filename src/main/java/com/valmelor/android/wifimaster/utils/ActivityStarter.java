package com.valmelor.android.wifimaster.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the screens that the navigator opens.
 */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
