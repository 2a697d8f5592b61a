package com.valmelor.android.ad_api.track;

import com.valmelor.android.base_api.stats.EventUtils;

/**
 * Counts the ads shown in this run; each show goes to the event trace with the count so far.
 */
public final class AdShowTracker {
    public static final AdShowTracker instance = new AdShowTracker();
    private int shows;

    private AdShowTracker() {
    }

    public synchronized void recordShow() {
        shows++;
        EventUtils.logEvent("ad shows " + shows);
    }
}
