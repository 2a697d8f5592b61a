package com.valmelor.android.ad_api_new.adconfig;

import com.valmelor.android.ad.provider.base.AdProvider;

/**
 * What an ad request emits: the provider asked, its ad type and whether it has an ad.
 */
public class AdConfigResult {
    private final int type;
    private final AdProvider provider;
    private final boolean success;

    public AdConfigResult(int type, AdProvider provider, boolean success) {
        this.type = type;
        this.provider = provider;
        this.success = success;
    }

    public AdProvider getProvider() {
        return provider;
    }
}
