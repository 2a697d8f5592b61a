package com.anythink.core.api;

/**
 * Stand-in for TopOn's shown-ad info (the TopOn SDK is not served here). The stand-in shows no
 * ad, so it never makes one; the getters are those the app reads.
 */
public class ATAdInfo {
    private String showId;
    private String topOnPlacementId;
    private String adNetworkType;
    private String adsourceId;
    private String networkPlacementId;
    private int networkFirmId;

    public String getShowId() {
        return showId;
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public String getAdNetworkType() {
        return adNetworkType;
    }

    public String getAdsourceId() {
        return adsourceId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }
}
