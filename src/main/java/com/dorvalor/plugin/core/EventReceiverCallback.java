package com.dorvalor.plugin.core;

import android.text.TextUtils;

import com.dorvalor.plugin.core.base.PluginCore;
import com.dorvalor.plugin.core.model.ReportResult;
import com.dorvalor.plugin.core.report.EventReporter;
import com.dorvalor.plugin.core.util.ReportSender;
import com.dorvalor.plugin.core.util.TaskExecutor;

import java.util.Iterator;

import org.json.JSONObject;

import base.sdk.config.data.ReportData;

final class EventReceiverCallback implements ReportSender.Callback {
    final EventReceiver receiver;
    final String extraJson;
    final int typeCode;
    final ReportData reportData;
    final String eventId;
    final String payloadJson;

    EventReceiverCallback(EventReceiver eventReceiver, int typeCode, String extraJson, ReportData reportData, String eventId, String payloadJson) {
        this.receiver = eventReceiver;
        this.typeCode = typeCode;
        this.extraJson = extraJson;
        this.reportData = reportData;
        this.eventId = eventId;
        this.payloadJson = payloadJson;
    }

    @Override
    public final void onResult(final ReportResult result) {
        if (result != null || this.typeCode == 18 || this.typeCode == 19 || this.typeCode == 20) {
            PluginCore.getInstance().runOnWorker(new Runnable() {
                @Override
                public final void run() {
                    try {
                        JSONObject body = new JSONObject(EventReceiverCallback.this.extraJson);
                        if (result != null && result.extras != null) {
                            JSONObject extras = result.extras;
                            Iterator keys = extras.keys();
                            while (keys.hasNext()) {
                                String str = (String) keys.next();
                                body.put(str, extras.optString(str));
                            }
                            body.put("setting_id", EventReceiverCallback.this.reportData.getSettingId());
                        } else if (result != null && result.info != null) {
                            body.put("type", 10001);
                            body.put("i_t", result.info.type);
                            if (!TextUtils.isEmpty(result.info.content)) {
                                body.put("i_al", TaskExecutor.encode(result.info.content.getBytes()));
                            }
                        } else if (EventReceiverCallback.this.typeCode != 18 && EventReceiverCallback.this.typeCode != 19 && EventReceiverCallback.this.typeCode != 20) {
                            return;
                        }
                        EventReporter.getInstance().report(EventReceiverCallback.this.eventId, new JSONObject(EventReceiverCallback.this.payloadJson), body);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            });
        }
    }
}
