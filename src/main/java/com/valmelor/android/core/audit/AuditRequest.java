package com.valmelor.android.core.audit;

import android.os.Handler;
import android.os.Looper;

import com.valmelor.android.base_api.CommonParamsBuilder;
import com.valmelor.android.base_api.NetManager;
import com.valmelor.android.base_api.RequestCallback2;
import com.valmelor.android.common.AppContext;

import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Asks the app's server whether the app is under review. The config endpoint, at the API base
 * itself, answers with the remote config: "audit" true (审核中) restricts the app; a "disaster"
 * strategy (灾备) means the server did no audit, so it is skipped; otherwise it is approved; no
 * usable answer is a failure. The last result is kept for the start flow, and the listener hears
 * it on the main thread.
 */
public class AuditRequest {
    private static final String CONFIG_PATH = "";
    private static final int NONE = 0;
    private static final int APPROVED = 1;
    private static final int RESTRICTED = 2;
    private static final int SKIPPED = 3;
    private static final int FAILED = 4;

    private static volatile int state = NONE;

    public static boolean isApproved() {
        return state == APPROVED;
    }

    public static boolean isSkipped() {
        return state == SKIPPED;
    }

    public void request(String type, AuditListener listener) {
        Map<String, Object> params = new TreeMap<>();
        params.put(CommonParamsBuilder.reqTypeKey, type);
        Handler main = new Handler(Looper.getMainLooper());
        AtomicBoolean answered = new AtomicBoolean();
        NetManager.getInstance().postWithMode(AppContext.getContext(), CONFIG_PATH, params, type,
                new TreeMap<>(), new RequestCallback2() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        deliver(response != null ? stateOf(response) : FAILED);
                    }

                    @Override
                    public void onError(int code, Throwable error) {
                        deliver(FAILED);
                    }

                    // NetManager may report one answer twice (an error, then null): the first
                    // counts.
                    private void deliver(int result) {
                        if (answered.compareAndSet(false, true)) {
                            main.post(() -> announce(result, listener));
                        }
                    }
                });
    }

    private static int stateOf(JSONObject answer) {
        if (answer.optBoolean("audit", false)) {
            return RESTRICTED;
        }
        JSONObject strategy = answer.optJSONObject("strategy");
        if (strategy != null && "disaster".equals(strategy.optString("key"))) {
            return SKIPPED;
        }
        return APPROVED;
    }

    private static void announce(int result, AuditListener listener) {
        state = result;
        if (result == APPROVED) {
            listener.onApproved();
        } else if (result == RESTRICTED) {
            listener.onRestricted();
        } else if (result == SKIPPED) {
            listener.onSkipped();
        } else {
            listener.onFailed();
        }
    }

    public interface AuditListener {
        void onFailed();

        void onApproved();

        void onRestricted();

        void onSkipped();
    }
}
