package com.bytedance.msdk.api.reward;

/**
 * Stand-in for GroMore's reward of a watched ad (see GMMediationAdSdk); no ad plays here, so none
 * is given.
 */
public interface RewardItem {
}
