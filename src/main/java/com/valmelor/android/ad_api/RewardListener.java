/*
 * Extends AdHandle with one callback that fires when a reward is granted.
 */
package com.valmelor.android.ad_api;

public interface RewardListener extends AdHandle {
    void onReward();
}
