package com.valmelor.android.base_api.stats;

import timber.log.Timber;

/**
 * Event tracking. No analytics service is in this build, so events go to the log: onEvent for
 * events that would be reported, logEvent for the start flow's own trace.
 */
public final class EventUtils {
    private static final String TAG = "EventUtils";

    private EventUtils() {
    }

    public static void onEvent(String event) {
        Timber.tag(TAG).i("event %s", event);
    }

    public static void logEvent(String event) {
        Timber.tag(TAG).d("log %s", event);
    }
}
