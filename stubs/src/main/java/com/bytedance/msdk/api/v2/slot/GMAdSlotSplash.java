package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's splash ad slot (see GMMediationAdSdk).
 */
public class GMAdSlotSplash {
    public static class Builder extends GMAdSlotBuilder<Builder> {
        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
