package com.ss.aa.utils;

import android.text.TextUtils;

/**
 * Checks the build's channel: a build that names its channel passes; one that names none is sent
 * to the client audit by the start flow.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static boolean check(String channel) {
        return !TextUtils.isEmpty(channel);
    }
}
