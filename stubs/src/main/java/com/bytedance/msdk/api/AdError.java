package com.bytedance.msdk.api;

/**
 * Stand-in for GroMore's ad error (see GMMediationAdSdk): a code and a message.
 */
public class AdError {
    /** The stand-in's answer to every load: no ad network is reached, so no ad fills the slot. */
    public static final int ERROR_CODE_NO_FILL = 20005;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
