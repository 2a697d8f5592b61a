package com.valmelor.android.wifimaster.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.valmelor.android.base_api.NetManager;
import com.valmelor.android.base_api.RequestCallback2;
import com.valmelor.android.base_api.utils.DeviceUtils;
import com.valmelor.android.base_api.util.DeviceIdProvider;
import com.valmelor.android.base_api.stats.EventUtils;
import com.valmelor.android.base_api_keep.BaseApplication;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.PrivacyPrefs;
import com.valmelor.android.wifimaster.utils.AppConfigManager;
import com.valmelor.android.wifimaster.utils.EventHub;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class LiveActionReceiver extends BroadcastReceiver {

    private final static String TAG = LiveActionReceiver.class.getSimpleName();


    private static String extraKey = TextResolver.resolve(new byte[]{}, new byte[]{});
    private static String extraValue = TextResolver.resolve(new byte[]{}, new byte[]{});

    private static String reserveKey = TextResolver.resolve(new byte[]{}, new byte[]{});
    private static String reserveValue = TextResolver.resolve(new byte[]{}, new byte[]{});

    private boolean active = true;

    private void reportLiveStatus() {

        long lastPrintTime = MMKV.defaultMMKV().decodeLong(TextResolver.resolve(new byte[]{}, new byte[]{}), 0);
        if (System.currentTimeMillis() - lastPrintTime < 10 * 60 * 1000) {
            String s = TextResolver.resolve(new byte[]{}, new byte[]{});
            return;
        }

        String get = TextResolver.resolve(new byte[]{}, new byte[]{});
        DeviceUtils.saveUumid(DeviceIdProvider.getDeviceId(AppContext.getContext()));

        Map<String, Object> arrayMap = new TreeMap<>();

        arrayMap.put(TextResolver.resolve(new byte[]{}, new byte[]{}), TextResolver.resolve(new byte[]{}, new byte[]{}));

        NetManager.getInstance().postWithMode(AppContext.getAppContext(), TextResolver.resolve(new byte[]{}, new byte[]{}), arrayMap, TextResolver.resolve(new byte[]{}, new byte[]{}), new TreeMap<>(), new RequestCallback2() {
            @Override
            public void onSuccess(JSONObject response) {
                String s = TAG + TextResolver.resolve(new byte[]{}, new byte[]{}) + response + TextResolver.resolve(new byte[]{}, new byte[]{});
                try {
                    AppConfigManager.applyConfig(response.toString(), 2);
                    MMKV.defaultMMKV().encode(TextResolver.resolve(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                } catch (Exception exception) {
                    exception.printStackTrace();

                }
            }

            @Override
            public void onError(int code, Throwable t) {
                String s = TAG + TextResolver.resolve(new byte[]{}, new byte[]{}) + code + TextResolver.resolve(new byte[]{}, new byte[]{}) + t + TextResolver.resolve(new byte[]{}, new byte[]{});
            }
        });
    }

    public static void register(Context context) {
        try {
            LiveActionReceiver liveReceiver = new LiveActionReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(TextResolver.resolve(new byte[]{}, new byte[]{}));
            filter.addAction(TextResolver.resolve(new byte[]{}, new byte[]{}));
            filter.addAction(TextResolver.resolve(new byte[]{}, new byte[]{}));
            filter.setPriority(1000);
            context.registerReceiver(liveReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleAction(Context context, int from) {
        String s = TextResolver.resolve(new byte[]{}, new byte[]{}) + from;
        EventHub.getServiceSource().emit(TextResolver.resolve(new byte[]{}, new byte[]{}));
        EventUtils.onEvent(TextResolver.resolve(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(TextResolver.resolve(new byte[]{}, new byte[]{}))) {
            TextResolver.resolve(new byte[]{}, new byte[]{});
            if (BaseApplication.Companion.isFirstLaunch() || PrivacyPrefs.getInstance().needShowPrivacy())
                reportLiveStatus();

        } else if (action.equals(TextResolver.resolve(new byte[]{}, new byte[]{}))) {
            if (TextUtils.equals(intent.getStringExtra(extraKey), extraValue)) {
                handleAction(context, 1);
            }
        } else if (TextResolver.resolve(new byte[]{}, new byte[]{}).equals(action)) {
            IntervalCheckScheduler.INSTANCE.resetCheckTask();
        }
    }

}
