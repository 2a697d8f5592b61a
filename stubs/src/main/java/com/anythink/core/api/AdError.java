package com.anythink.core.api;

/**
 * Stand-in for TopOn's load error (the TopOn SDK is not served here): the code and message that
 * a failed load reports.
 */
public class AdError {
    private final String platformCode;
    private final String platformMSG;

    public AdError(String platformCode, String platformMSG) {
        this.platformCode = platformCode;
        this.platformMSG = platformMSG;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMSG() {
        return platformMSG;
    }
}
