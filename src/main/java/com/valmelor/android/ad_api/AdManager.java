package com.valmelor.android.ad_api;

import com.valmelor.android.base_api_bean.PlacementBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad placements of the remote config, by scene key (AppConfigManager.applyConfig sets them).
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private volatile Map<String, PlacementBean> placements = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setPlacements(Map<String, PlacementBean> placements) {
        this.placements = placements;
    }

    public PlacementBean getPlacement(String sceneKey) {
        return placements.get(sceneKey);
    }
}
