/*
 * Gives fixed-key access to app-wide observable channels. Two channels are MutableLiveData taken
 * from LiveDataBus, and the Wi-Fi connect status is a MessageBus channel. Callers share a channel
 * by looking up the same key string each time.
 */
package com.valmelor.android.common.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * 全局使用的 LiveData
 */
public class LiveDataProvider {

    public static MutableLiveData<Boolean> getNewsConfigLiveData() {
        return LiveDataBus.getInstance().with(
                "/news_config",
                Boolean.class
        );
    }

    public static MutableLiveData<Boolean> getWifiOpenCloseLiveData() {
        return LiveDataBus.getInstance().with(
                "/WIFI_OPEN_CLOSE",
                Boolean.class
        );
    }

    /**
     * Unlike the two getters above, this returns a MessageBus channel rather than a
     * MutableLiveData.
     */
    public static MessageBus.Channel<Boolean>  getWifiConnectStatus() {
        return MessageBus.getInstance().with(
                "/wifi_connect_status",
                Boolean.class
        );
    }

}
