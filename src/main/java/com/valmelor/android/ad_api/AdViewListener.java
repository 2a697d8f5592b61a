package com.valmelor.android.ad_api;

/**
 * Reward listener of an ad wrapper (MAdBase.removeRewardListener).
 */
public interface AdViewListener {
}
