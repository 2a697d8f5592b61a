package com.valmelor.android.base_api_bean;

/**
 * Why an ad source failed to load: its code and message, and those of the network behind it.
 */
public class NAdError {
    private final String code;
    private final String msg;
    private final String platformCode;
    private final String platformMsg;

    public NAdError(String code, String msg, String platformCode, String platformMsg) {
        this.code = code;
        this.msg = msg;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    @Override
    public String toString() {
        return "NAdError{code=" + code + ", msg=" + msg + ", platformCode=" + platformCode
                + ", platformMsg=" + platformMsg + "}";
    }
}
