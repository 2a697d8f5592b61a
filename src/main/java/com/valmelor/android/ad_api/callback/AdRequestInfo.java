package com.valmelor.android.ad_api.callback;

/**
 * The state of an ad wrapper's current request: its id and whether a load is running.
 */
public class AdRequestInfo {
    public String requestId;
    public boolean loading;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
