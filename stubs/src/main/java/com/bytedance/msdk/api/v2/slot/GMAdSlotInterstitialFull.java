package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's full-screen interstitial ad slot (see GMMediationAdSdk).
 */
public class GMAdSlotInterstitialFull {
    public static class Builder extends GMAdSlotBuilder<Builder> {
        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
