package com.valmelor.android.ad_api_new.adconfig;

import com.valmelor.android.base_api_bean.AdListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad slots configured for the app. Nothing in this build configures one, so the list stays
 * empty and every ad placement completes at once.
 */
public class NAdConfig {
    private static final NAdConfig INSTANCE = new NAdConfig();
    private final List<AdListBean> adList = new ArrayList<>();

    public static NAdConfig getInstance() {
        return INSTANCE;
    }

    public List<AdListBean> getAdList() {
        return adList;
    }
}
