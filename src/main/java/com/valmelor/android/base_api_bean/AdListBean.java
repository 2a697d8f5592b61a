package com.valmelor.android.base_api_bean;

/**
 * One configured ad slot, found by its key (the placement that asks for it), with the ad SDK's
 * placement id.
 */
public class AdListBean {
    private String key;
    private String placementId;

    public String getKey() {
        return key;
    }

    public String getPlacementId() {
        return placementId;
    }
}
