package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the setters of GroMore's ad slot builders (see GMMediationAdSdk). No ad is
 * requested from a network here, so the settings are not kept.
 */
public abstract class GMAdSlotBuilder<B extends GMAdSlotBuilder<B>> {
    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    public B setGMAdSlotGDTOption(GMAdOptionUtil.Option option) {
        return self();
    }

    public B setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) {
        return self();
    }

    public B setUserID(String userId) {
        return self();
    }

    public B setBidNotify(boolean bidNotify) {
        return self();
    }

    public B setOrientation(int orientation) {
        return self();
    }

    public B setRewardName(String rewardName) {
        return self();
    }

    public B setRewardAmount(int rewardAmount) {
        return self();
    }

    public B setImageAdSize(int width, int height) {
        return self();
    }

    public B setVolume(float volume) {
        return self();
    }

    public B setMuted(boolean muted) {
        return self();
    }

    public B setSplashPreLoad(boolean preLoad) {
        return self();
    }

    public B setTimeOut(int timeOutMillis) {
        return self();
    }

    public B setExtraObject(String key, Object value) {
        return self();
    }
}
