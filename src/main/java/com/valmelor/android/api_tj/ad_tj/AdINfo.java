package com.valmelor.android.api_tj.ad_tj;

/**
 * What ADTJ reports of one ad.
 */
public class AdINfo {
    private String adSourceId;

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    @Override
    public String toString() {
        return "AdINfo{adSourceId=" + adSourceId + "}";
    }
}
