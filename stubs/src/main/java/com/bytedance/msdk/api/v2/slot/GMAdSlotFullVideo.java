package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's full-screen video ad slot (see GMMediationAdSdk).
 */
public class GMAdSlotFullVideo {
    public static class Builder extends GMAdSlotBuilder<Builder> {
        public GMAdSlotFullVideo build() {
            return new GMAdSlotFullVideo();
        }
    }
}
