/*
 * Contract for starting an SDK with the Application object, with a nested single-method completion
 * callback.
 */
package com.valmelor.android.base_api_interface;

import android.app.Application;

public interface SdkInitializer {
    void init(Application application, SdkInitializer initCallback);

    interface InitCallback {
        void onComplete();
    }
}
