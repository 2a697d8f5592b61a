package com.valmelor.android.ad_api.tracker

import com.valmelor.android.base_api.stats.EventUtils

/**
 * Tracks the ads shown: each show goes to event tracking.
 */
object AdShowTracker {
    fun onAdShown() {
        EventUtils.onEvent("ad_shown")
    }
}
