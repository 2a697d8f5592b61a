package com.valmelor.android.core.page.tracker;

import com.valmelor.android.base_api.stats.EventUtils;

/**
 * Tracks the requests to open a page that reach the navigator.
 */
public final class PageTracker {
    private static final PageTracker INSTANCE = new PageTracker();

    private PageTracker() {
    }

    public static PageTracker getInstance() {
        return INSTANCE;
    }

    public void onOpenRequest() {
        EventUtils.onEvent("page_open_request");
    }
}
