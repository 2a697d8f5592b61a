package com.valmelor.android.base_api;

/**
 * Receives the answer's message, or the exception of a failed request.
 */
public interface RequestCallback {
    void onSuccess(String result);

    void onError(Exception exception);
}
