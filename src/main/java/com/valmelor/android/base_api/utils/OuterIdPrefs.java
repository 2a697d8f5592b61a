/*
 * Wraps one private SharedPreferences file as a process-wide singleton that stores launch,
 * guide-shown and outer-ID values. getInstance builds the instance from the first Application it
 * receives, and later arguments are ignored. Every save goes through one shared editor and commits
 * synchronously on the calling thread, so the value is on disk when the call returns.
 */
package com.valmelor.android.base_api.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class OuterIdPrefs {

    private static final String PREF_NAME = "outerId_pref";
    private static final String KEY_LAUNCHER = "islancher";
    private static final String KEY_GUIDE_SHOWN = "guideisshow";
    private static final String KEY_FIRST_LAUNCH = "isfirstlancher";
    public static final String KEY_OUTER_ID = "outerId";

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Created lazily under the class lock; a second null check inside the lock stops two threads
     * from both constructing it.
     */
    private static OuterIdPrefs instance;

    private OuterIdPrefs(Application context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static OuterIdPrefs getInstance(Application context) {
        if (instance == null) {
            synchronized (OuterIdPrefs.class) {
                if (instance == null) {
                    instance = new OuterIdPrefs(context);
                }
            }
        }
        return instance;
    }

    // boolean
    public void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    // String
    public void saveString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    // long
    public void saveLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    // int
    public void saveInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public String getString(String key) {
        // Missing keys read as "", so an absent outer ID and an empty one look the same.
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defalt) {
        return prefs.getBoolean(key, defalt);
    }

    public long getLong(String key, long defalt) {
        return prefs.getLong(key, defalt);
    }

    public int getInt(String key, int defalt) {
        return prefs.getInt(key, defalt);
    }

    public boolean isFirstLaunch() {
        // Reads true until clearFirstLaunch stores false; markFirstLaunch sets it back to true.
        return getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public void markFirstLaunch() {
        saveBoolean(KEY_FIRST_LAUNCH, true);
    }

    public void clearFirstLaunch() {
        saveBoolean(KEY_FIRST_LAUNCH, false);
    }

    public boolean isGuideShown() {
        return getBoolean(KEY_GUIDE_SHOWN, false);
    }

    public void markGuideShown() {
        saveBoolean(KEY_GUIDE_SHOWN, true);
    }

    public void clearGuideShown() {
        saveBoolean(KEY_GUIDE_SHOWN, false);
    }

    public boolean isLauncher() {
        // Defaults to true; within this class, only clearLauncher changes it, by storing false.
        return getBoolean(KEY_LAUNCHER, true);
    }

    public void clearLauncher() {
        saveBoolean(KEY_LAUNCHER, false);
    }
}
