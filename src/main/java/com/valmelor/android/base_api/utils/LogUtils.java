package com.valmelor.android.base_api.utils;

import android.util.Log;

import org.json.JSONObject;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d("LogUtils", msg);
    }

    public static void json(String tag, String msg, JSONObject json) {
        Log.d(tag, msg + " " + json);
    }
}
