/*
 * Wraps an asynchronous ad-config request as a single-result Observable. Subscribing stores the
 * observer and calls the subclass's startRequest, and the subclass later reports back through
 * emitSuccess or emitFailure. Each of those sends one AdConfigResult, flagged true or false, and
 * then completes the stream. withContext is meant to be chained before subscribing so the request
 * can reach a Context through a weak reference without keeping it alive.
 */
package com.valmelor.android.ad.observer;

import android.content.Context;

import com.valmelor.android.ad.provider.base.AdProvider;
import com.valmelor.android.ad_api_new.adconfig.AdConfigResult;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.lang.ref.WeakReference;

public abstract class AdConfigObservable extends Observable<AdConfigResult> {

    /**
     * Read through getContextRef, so subclasses must check for a cleared reference.
     */
    private WeakReference<Context> contextRef;
    /**
     * 是否被取消
     */
    boolean cancelled = false;

    /**
     * Holds only the latest subscriber, because each subscription overwrites it.
     */
    private Observer emitter;

    public boolean isCancelled() {
        return cancelled;
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    /**
     * Returns this, so it can be chained in place of the plain Observable.
     */
    public Observable<AdConfigResult> withContext(Context context) {
        contextRef = new WeakReference<>(context);
        return this;
    }

    /**
     * @param cancelled 是否被取消
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * 保存订阅的观察者并开始请求
     */
    @Override
    protected void subscribeActual(@NonNull Observer emitter) {
        this.emitter = emitter;
        startRequest();
    }

    /**
     * @param status    广告的状态
     * @param providers 广告源
     *                  发射成功事件
     */
    public void emitSuccess(int status, AdProvider providers) {
        // Nothing has subscribed yet, so the result is dropped.
        if (emitter == null) {
            return;
        }
        emitter.onNext(new AdConfigResult(status, providers, true));
        // Completing right after onNext makes this a one-shot stream.
        emitter.onComplete();
    }

    public Observer getEmitter() {
        return emitter;
    }

    /**
     * @param status   广告的状态
     * @param provider 广告源
     */
    public void emitFailure(int status, AdProvider provider) {
        if (emitter == null) {
            return;
        }
        emitter.onNext(new AdConfigResult(status, provider, false));
        emitter.onComplete();
    }

    public void setEmitter(Observer emitter) {
        this.emitter = emitter;
    }

    /**
     * Runs on the subscribing thread from subscribeActual, after emitter is set, so emits made
     * inside it reach the new subscriber.
     */
    public abstract void startRequest();

}
