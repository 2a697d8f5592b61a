package com.valmelor.android.common;

import android.app.Application;
import android.content.Context;

/**
 * The application's context for code that has none at hand. BaseApplication sets it first thing in
 * onCreate.
 */
public final class AppContext {
    private static Application application;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
