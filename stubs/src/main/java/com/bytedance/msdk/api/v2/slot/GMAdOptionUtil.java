package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's per-network slot options (see GMMediationAdSdk): no network is asked for
 * an ad here, so an option holds nothing.
 */
public final class GMAdOptionUtil {
    private GMAdOptionUtil() {
    }

    public static Option.Builder getGMAdSlotGDTOption() {
        return new Option.Builder();
    }

    public static Option.Builder getGMAdSlotBaiduOption() {
        return new Option.Builder();
    }

    public static final class Option {
        public static final class Builder {
            public Option build() {
                return new Option();
            }
        }
    }
}
