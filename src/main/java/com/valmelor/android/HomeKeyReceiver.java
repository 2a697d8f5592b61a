package com.valmelor.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.valmelor.android.wifimaster.utils.EventHub;

/**
 * Hears the Home key (the system closes its dialogs with the reason "homekey") and emits it on
 * EventHub's home key source.
 */
public class HomeKeyReceiver extends BroadcastReceiver {
    private static final String REASON = "reason";
    private static final String HOME_KEY = "homekey";

    public static void register(Context context) {
        context.registerReceiver(new HomeKeyReceiver(), new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (HOME_KEY.equals(intent.getStringExtra(REASON))) {
            EventHub.getHomeKeySource().emit(HOME_KEY);
        }
    }
}
