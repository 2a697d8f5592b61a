package com.valmelor.android.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app, kept in one SharedPreferences file of the application context.
 */
public final class PreferenceUtils {
    private static final String PREF_NAME = "app_preferences";
    private static final PreferenceUtils instance = new PreferenceUtils();

    private PreferenceUtils() {
    }

    public static PreferenceUtils getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
