package com.valmelor.android.base_api.record;

import android.content.Context;

import com.valmelor.android.base_api.stats.EventUtils;

/**
 * Records each page that the navigator opens, by its key.
 */
public final class PageRecorder {
    private PageRecorder() {
    }

    public static void recordPage(Context context, String pageKey) {
        EventUtils.onEvent("page_open " + pageKey);
    }
}
