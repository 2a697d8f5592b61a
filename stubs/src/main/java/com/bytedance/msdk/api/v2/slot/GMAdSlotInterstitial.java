package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's interstitial ad slot (see GMMediationAdSdk).
 */
public class GMAdSlotInterstitial {
    public static class Builder extends GMAdSlotBuilder<Builder> {
        public GMAdSlotInterstitial build() {
            return new GMAdSlotInterstitial();
        }
    }
}
