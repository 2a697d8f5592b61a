package com.valmelor.android.base_api_factory;

import com.valmelor.android.base_api_interface.PageNavigator;

/**
 * The base API's entry for the scenes that the device starts.
 */
public class BaseApiFactory {
    private static final BaseApiFactory INSTANCE = new BaseApiFactory();

    public static BaseApiFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The screen-unlock scene: the page kept under the key opens after the key's ad, through the
     * navigator that the app registers, as the home-key event opens "home_key". Without a
     * navigator nothing opens.
     */
    public void unlock(String pageKey) {
        PageNavigator navigator = ComponentRegistry.getPageNavigator();
        if (navigator != null) {
            navigator.closePage(pageKey);
        }
    }
}
