package com.dorvalor.plugin.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvalor.plugin.core.util.NetworkUtils;
import com.dorvalor.plugin.core.util.ReportManager;
import com.dorvalor.plugin.core.util.ReportSender;

import java.util.List;

import base.sdk.config.data.ConfigManager;
import base.sdk.config.data.ReportData;

public class EventReceiver extends BroadcastReceiver {
    public static final String NAME = EventReceiver.class.getSimpleName();
    public static final String TAG = "dorvalor";

    private void dispatch(Intent intent, ReportData receivedConfig) {
        String payloadJson = intent.getStringExtra(receivedConfig.getPayloadKey());
        String extraJson = intent.getStringExtra(receivedConfig.getExtraKey());
        intent.getStringExtra(receivedConfig.getReservedKey());
        String eventId = intent.getStringExtra(receivedConfig.getEventIdKey());
        String target = intent.getStringExtra(receivedConfig.getTargetKey());
        String content = intent.getStringExtra(receivedConfig.getContentKey());
        int typeCode = intent.getIntExtra(receivedConfig.getTypeKey(), 0);
        ReportSender.send(receivedConfig, eventId, content, target, new EventReceiverCallback(this, typeCode, extraJson, receivedConfig, eventId, payloadJson));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
        ReportData config = ConfigManager.getInstance(context).getConfig();
        if (config != null) {
            ReportManager.getInstance().updateConfig(config);
            if (!NetworkUtils.isConnected(context) || config.getNetworkMode() != 0) {
                List<String> actions = config.getActions();
                if (actions != null && actions.size() > 0 && actions.contains(intent.getAction())) {
                    try {
                        dispatch(intent, config);
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }
}
