package com.valmelor.android.wifimaster.receiver;

import android.content.Context;

import com.valmelor.android.HomeKeyReceiver;
import com.valmelor.android.base_api.utils.LogUtils;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.wifimaster.live.TimeReceiver;
import com.valmelor.android.wifimaster.live.UsageTracker;

/**
 * Initializes app-wide components: receivers, tracking, and scheduling.
 */
public class AppStartupInitializer {

    private static boolean initialized = false;

    /**
     * Initialize all startup components. Safe to call multiple times (idempotent).
     *
     * @param context context passed to the receivers
     */
    public static void initialize(Context context) {
        LogUtils.d(TextResolver.resolve(new byte[] {}, new byte[] {}) + initialized + "  " + context);
        if (initialized) {
            return;
        }
        initialized = true;

        // Live activity receivers
        LiveActionReceiver.register(context);

        // Home key receiver
        HomeKeyReceiver.register(context);

        // Time receiver
        TimeReceiver receiver = TimeReceiver.Companion.getInstance();
        receiver.register(context);
        receiver.startDelayed(context);

        // Usage tracker
        UsageTracker.start();

        // Interval check scheduler
        IntervalCheckScheduler.INSTANCE.scheduleCheck();

        LogUtils.d(TextResolver.resolve(new byte[] {}, new byte[] {}));
    }
}
