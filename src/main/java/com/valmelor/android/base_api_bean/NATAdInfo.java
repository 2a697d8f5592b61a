package com.valmelor.android.base_api_bean;

import com.valmelor.android.api_tj.ad_tj.AdINfo;

/**
 * What an ad source reports of its ad to ADTJ: the ad info with the eCPM it was shown at.
 */
public class NATAdInfo extends AdINfo {
    private double ecpm;

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    @Override
    public String toString() {
        return "NATAdInfo{ecpm=" + ecpm + ", " + super.toString() + "}";
    }
}
