package com.valmelor.android.base_api_bean;

/**
 * The home screen ad timing of the remote config ({@code config.ad_home}).
 */
public class AdHomeTimeBean {
    private boolean enable;
    private long interval_time;

    public boolean isEnable() {
        return enable;
    }

    public long getInterval_time() {
        return interval_time;
    }
}
