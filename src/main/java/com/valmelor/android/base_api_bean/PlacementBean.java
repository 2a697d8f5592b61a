package com.valmelor.android.base_api_bean;

import java.util.List;

/**
 * The ad slots of one scene in the remote config's {@code ad_key} list, keyed by {@code scene_key}.
 */
public class PlacementBean {
    public String scene_key;
    public List<AdListBean> adListBeans;
}
