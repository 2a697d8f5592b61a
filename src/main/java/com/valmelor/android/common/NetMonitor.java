package com.valmelor.android.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Watches the network for a caller, named by a tag: start registers a callback with
 * ConnectivityManager, stop removes it after a delay, and a start within that delay keeps it.
 */
public final class NetMonitor {
    private static final String TAG = "NetMonitor";
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<String, ConnectivityManager.NetworkCallback> callbacks =
            new HashMap<>();
    private static final Map<String, Runnable> pendingStops = new HashMap<>();

    private NetMonitor() {
    }

    public static void start(String from) {
        Runnable pending = pendingStops.remove(from);
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        if (callbacks.containsKey(from)) {
            return;
        }
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                Timber.tag(TAG).d("%s: network available", from);
            }

            @Override
            public void onLost(Network network) {
                Timber.tag(TAG).d("%s: network lost", from);
            }
        };
        connectivity().registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        callbacks.put(from, callback);
    }

    public static void stop(String from, long delayMillis) {
        Runnable stop = () -> {
            pendingStops.remove(from);
            ConnectivityManager.NetworkCallback callback = callbacks.remove(from);
            if (callback != null) {
                connectivity().unregisterNetworkCallback(callback);
            }
        };
        Runnable previous = pendingStops.put(from, stop);
        if (previous != null) {
            handler.removeCallbacks(previous);
        }
        handler.postDelayed(stop, delayMillis);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) AppContext.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
