package com.valmelor.android.base_api_factory;

/**
 * The ad SDK ids and the lock-screen switch that the remote config gives
 * (AppConfigManager.applyConfig).
 */
public final class AdSdkConfig {
    public static String adLock = "";
    public static String csjAppId = "";
    public static String ksAppId = "";
    public static long ksContentId;

    private AdSdkConfig() {
    }
}
