package com.valmelor.android.common;

/**
 * Splash settings that the remote config gives (AppConfigManager.applyConfig).
 */
public final class AppConfig {
    private AppConfig() {
    }

    public static final class SplashConfig {
        /** Pangle's code id of the first splash ad. */
        public static String csjFirstSplash = "";

        private SplashConfig() {
        }
    }
}
