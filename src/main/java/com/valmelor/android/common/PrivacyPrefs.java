package com.valmelor.android.common;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.valmelor.android.SdkInitializer;

/**
 * Whether the user has agreed to the user agreement and privacy policy; the start flow asks for
 * agreement until it is stored.
 */
public final class PrivacyPrefs {
    private static final String KEY_AGREED = "privacy_agreed";
    private static final PrivacyPrefs INSTANCE = new PrivacyPrefs();

    private PrivacyPrefs() {
    }

    public static PrivacyPrefs getInstance() {
        return INSTANCE;
    }

    public boolean needShowPrivacy() {
        return !MMKV.defaultMMKV().decodeBool(KEY_AGREED, false);
    }

    public void setPrivacyAgreed() {
        MMKV.defaultMMKV().encode(KEY_AGREED, true);
        SdkInitializer.initAll((Application) AppContext.get());
    }
}
