package com.valmelor.android.base_api_bean;

/**
 * One configured ad slot, found by its key (the placement that asks for it).
 */
public class AdListBean {
    private String key;

    public String getKey() {
        return key;
    }
}
