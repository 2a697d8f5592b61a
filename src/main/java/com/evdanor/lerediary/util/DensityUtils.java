package com.evdanor.lerediary.util;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * dp to pixels at the screen's density. Takes no Context, so it reads the system resources;
     * field initialisers of views call it before any Context is at hand.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
