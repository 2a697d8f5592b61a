/*
 * Base class for ad wrappers. It holds one pending AdRequestParams task with its request tag, the
 * current load listener and an AdRequestInfo. Subclasses call super.requestAdInternal first so
 * that the task is stored. They then settle it through finishPendingTask when their load succeeds
 * or fails. Settling clears the task, so it is reported at most once.
 */
package com.valmelor.android.ad_api.adbase;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import com.valmelor.android.ad_api.callback.AdListener;
import com.valmelor.android.ad_api.callback.AdRequestInfo;
import com.valmelor.android.ad_api.callback.AdRequestParams;
import com.valmelor.android.ad_api.AdCallback;
import com.valmelor.android.ad_api.AdViewListener;

public abstract class MAdBase implements LifecycleObserver {
    public final String tag = this.getClass().getSimpleName();
    private AdRequestParams mPendingTask;
    private String requestTag;
    private int loadCount = 0;
    private int attempts = 0;
    public AdRequestInfo adRequest = new AdRequestInfo();
    public AdListener adLoadListener;


    /**
     * Passes the load result and the stored tag to the task and then drops it, so a second call
     * with no new request in between does nothing.
     */
    public void finishPendingTask(boolean itemLoaded) {
        if (mPendingTask != null) {
            mPendingTask.finish(itemLoaded, requestTag);
            mPendingTask = null;
        }
    }

    protected abstract void clearActivity();

    public abstract void setErrorListener(AdCallback adCallback);


    /**
     * Counts each load and replaces the previous listener; start() is signalled only when the
     * listener is not null.
     */
    public void startLoad(AppCompatActivity activity, AdListener loadListener) {
        loadCount++;
        this.adLoadListener = loadListener;
        if (loadListener != null) {
            loadListener.start();
        }
    }

    public abstract void removeRewardListener(AdViewListener iViewRewardListener);

    /**
     * 提前获取（预加载
     */

    public void requestAd(Context context, boolean byReqNext) {
        // Preloads with an empty tag and a null task, which replaces any task still stored.
        requestAdInternal(context, byReqNext, "", null);
    }

    /**
     * 提前获取时候的请求
     */

    public void requestAdInternal(Context context, boolean isFromReqNext, String requestTag, AdRequestParams task) {
        // Each call replaces the stored task and tag, so a task that was still pending is dropped
        // without being finished.
        mPendingTask = task;
        this.requestTag = requestTag;
    }

    public void clearPendingTask() {
        mPendingTask = null;
    }

    /**
     * The base release only clears the activity through the subclass hook; subclasses may override
     * this.
     */
    public void release() {
        clearActivity();
    }

    public abstract void removeLoadListener(AdListener loadListener);

}
