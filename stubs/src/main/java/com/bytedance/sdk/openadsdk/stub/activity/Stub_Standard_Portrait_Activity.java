package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

/**
 * Stand-in for the Pangle SDK's portrait ad screen (the SDK is not served here; ad services are
 * not rebuilt): a plain, empty screen.
 */
public class Stub_Standard_Portrait_Activity extends Activity {
}
