package com.valmelor.android.ad_api;

import com.valmelor.android.ad_api_new.adconfig.NAdConfig;
import com.valmelor.android.base_api_bean.AdListBean;

/**
 * A placement's ad setting: enabled when NAdConfig holds a slot for it.
 */
public class AdConfigStore {
    private static final AdConfigStore INSTANCE = new AdConfigStore();

    public static AdConfigStore getInstance() {
        return INSTANCE;
    }

    public Config getConfig(String placement) {
        Config config = new Config();
        for (AdListBean bean : NAdConfig.getInstance().getAdList()) {
            if (bean.getKey() != null && bean.getKey().equals(placement)) {
                config.enable = true;
                config.adBean = bean;
            }
        }
        return config;
    }

    public static class Config {
        public boolean enable;
        public AdListBean adBean;
    }
}
