package com.valmelor.android.common.config;

/**
 * Whether this is a debug build: off, as in the app's release builds.
 */
public final class DebugConfig {
    public static final boolean DEBUG = false;

    private DebugConfig() {
    }
}
