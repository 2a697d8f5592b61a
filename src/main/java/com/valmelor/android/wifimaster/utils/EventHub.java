/*
 * Holds two lazily created string event sources built on RxJava Observable, and attaches delayed
 * handlers to them. dispatchStartupEvents subscribes to each source through delay(2, SECONDS), so
 * a value passed to emit reaches its handler about two seconds later on RxJava's computation
 * scheduler. Each source keeps only its most recent subscriber, so emit does nothing before
 * dispatchStartupEvents runs, and a second call replaces the earlier subscriber. The service
 * handler closes the "home_key" page through the PageNavigator from ComponentRegistry when one is
 * available.
 */
package com.valmelor.android.wifimaster.utils;

import com.valmelor.android.base_api_factory.ComponentRegistry;
import com.valmelor.android.base_api_interface.PageNavigator;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * App 级别事件源。
 *
 * 提供两个字符串事件源：
 * - {@link #getHomeKeySource()}
 * - {@link #getServiceSource()}
 *
 * 通过 {@link #dispatchStartupEvents()} 订阅两者，事件延迟 2 秒后处理。
 */
public class EventHub {
    /**
     * Public and set by getHomeKeySource on first use, so reading it directly before that call
     * gives null.
     */
    public static HomeKeyEventSource homeKeySource;
    public static ServiceEventSource serviceSource;

    private EventHub() {
    }

    /**
     * 获取服务事件源
     * @return ServiceEventSource实例
     */
    public static ServiceEventSource getServiceSource() {
        // Created on first request and reused afterwards.
        if (serviceSource == null) {
            serviceSource = new ServiceEventSource();
        }
        return serviceSource;
    }

    /**
     * 订阅两个事件源，事件延迟2秒后处理
     */
    public static void dispatchStartupEvents() {
        // subscribeActual receives the delay operator's internal observer, not the Consumer, so
        // events pass through the two-second delay.
        getHomeKeySource()
                .delay(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Throwable {
                        ComponentRegistry.getPageNavigator();
                    }
                });
        getServiceSource()
                .delay(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Throwable {
                        PageNavigator navigator = ComponentRegistry.getPageNavigator();
                        // With no navigator registered, the event is dropped.
                        if (navigator != null) {
                            navigator.closePage("home_key");
                        }
                    }
                });
    }

    /**
     * 获取Home键事件源
     * @return HomeKeyEventSource实例
     */
    public static HomeKeyEventSource getHomeKeySource() {
        if (homeKeySource == null) {
            homeKeySource = new HomeKeyEventSource();
        }
        return homeKeySource;
    }

    /**
     * 保存订阅者并向其转发事件，继承Observable实现事件流
     */
    public static class HomeKeyEventSource extends Observable<String> {
        /**
         * Only the latest subscriber is kept, and a new subscription overwrites it.
         */
        private Observer<? super String> observer;

        @Override
        protected void subscribeActual(@NonNull Observer<? super String> observer) {
            this.observer = observer;
        }

        public void emit(String event) {
            // An event emitted before any subscription is dropped.
            if (this.observer != null) {
                this.observer.onNext(event);
            }
        }
    }

    /**
     * 保存订阅者并向其转发事件，继承Observable实现事件流
     */
    public static class ServiceEventSource extends Observable<String> {
        /**
         * As in HomeKeyEventSource, only the latest subscriber is kept.
         */
        private Observer<? super String> observer;

        @Override
        protected void subscribeActual(@NonNull Observer<? super String> observer) {
            this.observer = observer;
        }

        public void emit(String event) {
            // An event emitted before dispatchStartupEvents subscribes is dropped.
            if (this.observer != null) {
                this.observer.onNext(event);
            }
        }
    }
}
