/*
 * Adds up elapsed time on the main thread and periodically posts a stored value to a server
 * through NetManager.reportActive. start() queues the first tick five seconds out, and each tick
 * reschedules itself 30 seconds later with arg1 counted up, so a chain never ends on its own.
 * Ticks after the first add the milliseconds since the previous tick, kept in sLastTickTime, to a
 * long held in the default MMKV instance. Every tick then asks shouldReport whether ten minutes
 * have passed before calling uploadUsage.
 */
package com.valmelor.android.wifimaster.live;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.valmelor.android.base_api.RequestCallback;
import com.valmelor.android.base_api.NetManager;
import com.valmelor.android.base_api_keep.TextResolver;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UsageTracker {

    /**
     * Wall-clock time of the previous tick; each later tick measures its delta from here and then
     * resets it, so only time between ticks is counted.
     */
    private static long sLastTickTime = 0;

    private static final String sPrefKey = TextResolver.resolve(new byte[]{}, new byte[]{});

    private static final int MSG_TRACK = 1;

    /**
     * Reads a stored long and returns without a request when it is 0; otherwise it sends a map
     * holding that value, a stored string and a value built from the SDK level. Only a successful
     * response writes back, storing the current time, a new random UUID string and 0, each under
     * its own key; errors change nothing.
     */
    private static void uploadUsage() {
        long dur = MMKV.defaultMMKV().decodeLong(TextResolver.resolve(new byte[]{}, new byte[]{}), 0L);
        if (dur == 0) {
            TextResolver.resolve(new byte[]{}, new byte[]{});
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(TextResolver.resolve(new byte[]{}, new byte[]{}), dur);

        String fKey = MMKV.defaultMMKV().decodeString(TextResolver.resolve(new byte[]{}, new byte[]{}));
        String fKeyText = TextResolver.resolve(new byte[]{}, new byte[]{}) + fKey;
        params.put(TextResolver.resolve(new byte[]{}, new byte[]{}), fKey);
        params.put(TextResolver.resolve(new byte[]{}, new byte[]{}), TextResolver.resolve(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT);
        NetManager.getInstance().reportActive(params, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                TextResolver.resolve(new byte[]{}, new byte[]{});
                String resultText = TextResolver.resolve(new byte[]{}, new byte[]{}) + result;
                TextResolver.resolve(new byte[]{}, new byte[]{});
                TextResolver.resolve(new byte[]{}, new byte[]{});
                MMKV.defaultMMKV().encode(TextResolver.resolve(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                MMKV.defaultMMKV().encode(TextResolver.resolve(new byte[]{}, new byte[]{}), UUID.randomUUID().toString());
                MMKV.defaultMMKV().encode(TextResolver.resolve(new byte[]{}, new byte[]{}), 0);
            }

            @Override
            public void onError(Exception exception) {
                //do nothing
            }
        });
    }

    /**
     * On the first call, when no time is stored, it stores the current time and returns false.
     * Otherwise it is true only when the elapsed time is positive and at least 600000 ms: a time
     * stored 650000 ms ago reports, while one 300000 ms ago or one in the future does not.
     */
    private static boolean shouldReport() {
        //大于10分钟上传一次
        long lastTime = MMKV.defaultMMKV().decodeLong(TextResolver.resolve(new byte[]{}, new byte[]{}), 0L);
        if (lastTime == 0) {
            MMKV.defaultMMKV().encode(TextResolver.resolve(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return false;
        } else {
            String lastTimeText = TextResolver.resolve(new byte[]{}, new byte[]{}) + lastTime;
            long passInterval = System.currentTimeMillis() - lastTime;
            String passIntervalText = TextResolver.resolve(new byte[]{}, new byte[]{}) + passInterval;
            if (passInterval > 0 && passInterval >= 10 * 60 * 1000) {
                TextResolver.resolve(new byte[]{}, new byte[]{});
                return true;
            } else {
                TextResolver.resolve(new byte[]{}, new byte[]{});
                return false;
            }
        }
    }


    /**
     * Package-visible entry point that runs uploadUsage directly, without the ten-minute check.
     */
    static void runUpload() {
        uploadUsage();
    }

    /**
     * Bound to the main looper, so ticks and the stored writes they make run on the UI thread one
     * at a time.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            TextResolver.resolve(new byte[]{}, new byte[]{});
            String whatText = TextResolver.resolve(new byte[]{}, new byte[]{}) + what;
            if (MSG_TRACK == what) {

                // Tick counter carried in the message; 1 marks the first tick after start().
                int count = msg.arg1;

                // The first tick adds no time; it only sets sLastTickTime and, when the stored
                // long read here is 0 and the stored string is empty, saves a new random UUID
                // string.
                if (count == 1) {
                    //首次启动,如果记录有上报,就不生成新的id
                    long usageAppTotal = MMKV.defaultMMKV().decodeLong(TextResolver.resolve(new byte[]{}, new byte[]{}), 0L);
                    if (usageAppTotal == 0) {
                        TextResolver.resolve(new byte[]{}, new byte[]{});
                        TextResolver.resolve(new byte[]{}, new byte[]{});
                        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString(TextResolver.resolve(new byte[]{}, new byte[]{})))) {
                            String randomTrackId = UUID.randomUUID().toString();
                            MMKV.defaultMMKV().encode(TextResolver.resolve(new byte[]{}, new byte[]{}), randomTrackId);
                        }
                    } else {
                        TextResolver.resolve(new byte[]{}, new byte[]{});
                        TextResolver.resolve(new byte[]{}, new byte[]{});
                    }
                    sLastTickTime = System.currentTimeMillis();
                } else {
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    String countText = TextResolver.resolve(new byte[]{}, new byte[]{}) + count;
                    // About 30000 ms per tick given the reschedule delay; for example, a stored
                    // total of 60000 becomes 90000 and is written back before the tick time
                    // resets.
                    long deltaTime = System.currentTimeMillis() - sLastTickTime;
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    String deltaTimeText = TextResolver.resolve(new byte[]{}, new byte[]{}) + deltaTime;
                    long lastTotalTime = MMKV.defaultMMKV().decodeLong(TextResolver.resolve(new byte[]{}, new byte[]{}), 0L) + deltaTime;
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    String totalTimeText = TextResolver.resolve(new byte[]{}, new byte[]{}) + (lastTotalTime / 1000);
                    MMKV.defaultMMKV().encode(TextResolver.resolve(new byte[]{}, new byte[]{}), lastTotalTime);
                    sLastTickTime = System.currentTimeMillis();
                }
                // The next tick is built before the report check and is always posted, whether or
                // not an upload runs.
                Message nextMsg = Message.obtain();
                nextMsg.what = MSG_TRACK;
                nextMsg.arg1 = count + 1;
                TextResolver.resolve(new byte[]{}, new byte[]{});
                String nextCountText = TextResolver.resolve(new byte[]{}, new byte[]{}) + nextMsg.arg1;
                TextResolver.resolve(new byte[]{}, new byte[]{});
                String storedTotalText = TextResolver.resolve(new byte[]{}, new byte[]{}) + MMKV.defaultMMKV().decodeLong(TextResolver.resolve(new byte[]{}, new byte[]{}), 0L);
                TextResolver.resolve(new byte[]{}, new byte[]{});
                TextResolver.resolve(new byte[]{}, new byte[]{});
                if (shouldReport()) {
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    TextResolver.resolve(new byte[]{}, new byte[]{});
                    runUpload();
                }
                TextResolver.resolve(new byte[]{}, new byte[]{});
                TextResolver.resolve(new byte[]{}, new byte[]{});
                sHandler.sendMessageDelayed(nextMsg, 30 * 1000L);
            }
        }
    };

    /**
     * Each call starts its own tick chain at counter 1 after five seconds; chains share
     * sLastTickTime and the stored values.
     */
    public static void start() {
        Message message = Message.obtain();
        message.what = MSG_TRACK;
        message.arg1 = 1;
        sHandler.sendMessageDelayed(message, 5 * 1000);
    }


}
