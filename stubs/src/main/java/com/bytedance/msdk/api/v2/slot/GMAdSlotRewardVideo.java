package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's rewarded video ad slot (see GMMediationAdSdk).
 */
public class GMAdSlotRewardVideo {
    public static class Builder extends GMAdSlotBuilder<Builder> {
        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
