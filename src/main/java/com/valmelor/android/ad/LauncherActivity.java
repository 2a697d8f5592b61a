package com.valmelor.android.ad;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen that a page sent through the navigator's putIntent opens first. It stays the source
 * until the navigator finishes it as the page itself starts.
 */
public class LauncherActivity extends Activity {
    public static Activity source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = this;
    }

    @Override
    protected void onDestroy() {
        if (source == this) {
            source = null;
        }
        super.onDestroy();
    }
}
