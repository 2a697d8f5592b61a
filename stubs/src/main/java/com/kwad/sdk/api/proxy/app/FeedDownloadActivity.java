package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

/**
 * Stand-in for the Kuaishou ad SDK's download screen (the SDK is not served here; ad services are
 * not rebuilt): a plain, empty screen.
 */
public class FeedDownloadActivity extends Activity {
}
