package com.valmelor.android.common;

/**
 * The distribution channel that the requests carry. The app sets it at start; "" until then.
 */
public final class ChannelHolder {
    private ChannelHolder() {
    }

    public static final class AdConfig {
        public static String channel = "";

        private AdConfig() {
        }
    }
}
