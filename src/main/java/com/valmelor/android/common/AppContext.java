package com.valmelor.android.common;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Holds the application context for code that has no Context of its own. The Application sets it
 * with init() when it is created.
 */
public final class AppContext {
    private static Application application;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static boolean isRefValid(WeakReference<Context> contextRef) {
        return contextRef != null && contextRef.get() != null;
    }
}
