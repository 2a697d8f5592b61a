package com.valmelor.android.wifimaster.outlive.view.mbactivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that the app opens from outside its own flow, such as a notification's tap.
 */
public class RouteActivity extends AppCompatActivity {
}
