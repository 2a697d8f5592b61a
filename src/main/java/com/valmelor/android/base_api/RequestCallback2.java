/*
 * Receives a request's outcome: the response JSON, or an int code with its cause.
 */
package com.valmelor.android.base_api;

import org.json.JSONObject;

public interface RequestCallback2 {
    void onSuccess(JSONObject response);

    void onError(int code, Throwable error);
}
