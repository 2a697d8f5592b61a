package com.valmelor.android.wifimaster.outlive.scope;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Where and for which placement an ad scope shows its ad.
 */
public class OutAdParams {
    private Activity activity;
    private ViewGroup container;
    private String placement;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }
}
