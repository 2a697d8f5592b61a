/*
 * Application-level step of the SdkInitializer chain. It runs startup initialization, registers
 * the page navigator, the welcome page and a home page class, dispatches startup events, and
 * observes activity lifecycles. It never calls next, so the caller decides what runs afterwards.
 */
package com.valmelor.android;

import android.app.Application;

import com.haibin.calendarviewproject.ToolsMainActivity;
import com.haibin.calendarviewproject.WelcomeActivity;
import com.valmelor.android.base_api_factory.ComponentRegistry;
import com.valmelor.android.base_api_interface.SdkInitializer;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.navigation.ActivityNavigator;
import com.valmelor.android.navigation.ClassRegistry;
import com.valmelor.android.wifimaster.receiver.AdTipLifecycleCallbacks;
import com.valmelor.android.wifimaster.receiver.AppStartupInitializer;
import com.valmelor.android.wifimaster.utils.EventHub;

/**
 * 应用自身初始化器（第一个执行，执行完后再往下走）
 */
public class AppInitializer implements SdkInitializer {

    private static final String EMPTY_KEY = "";

    @Override
    public void init(Application context, SdkInitializer next) {
        AppStartupInitializer.initialize(context);
        // The pages that EventHub's events open, and the tip over the ad SDKs' screens
        ComponentRegistry.setPageNavigator(ActivityNavigator.INSTANCE);
        ComponentRegistry.setWelcomeActivity(WelcomeActivity.class);
        // Maps the string key "home_key" to ToolsMainActivity in the shared class map, so lookups
        // by that key resolve to this activity.
        ClassRegistry.INSTANCE.getClassMap().put("home_key", ToolsMainActivity.class);
        // Comes after the registrations above, so those entries are in place when the events are
        // dispatched.
        EventHub.dispatchStartupEvents();
        // Registered on the Application, so it receives lifecycle events for every activity in the
        // process, including those started by other libraries.
        context.registerActivityLifecycleCallbacks(new AdTipLifecycleCallbacks());

        // 保留字符串初始化
        TextResolver.resolve(new byte[]{}, new byte[]{});
        TextResolver.resolve(new byte[]{}, new byte[]{});
    }
}
