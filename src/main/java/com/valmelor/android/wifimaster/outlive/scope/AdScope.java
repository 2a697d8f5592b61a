package com.valmelor.android.wifimaster.outlive.scope;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.valmelor.android.adlogic.intercept.handler.AdInterceptHandler;
import com.valmelor.android.ad_api.AdConfigStore;
import com.valmelor.android.wifimaster.outlive.view.ScopeFinishListener;

public abstract class AdScope implements LifecycleObserver {
    private static final String TAG = "AdScope";
    private OutAdParams outAdParams;
    private boolean enabled;

    private ScopeFinishListener scopeFinishListener;

    private void updateEnabled(OutAdParams outAdParams) {
        enabled = AdConfigStore.getInstance().getConfig(outAdParams.getPlacement()).enable;
    }

    public void showWithHandle(OutAdParams outAdParams, AdInterceptHandler adIntercepterHandle) {
        doShow(outAdParams, adIntercepterHandle, null);
    }


    protected abstract void realShow(OutAdParams outAdParams, AdInterceptHandler adIntercepterHandle);


    public ScopeFinishListener getScopeFinishListener() {
        return scopeFinishListener;
    }

    /**
     * 完成回调监听
     * 假如 act 结束了 这里就会销毁 这里注意 外部监听也应该是弱引用 or 监听内部解绑
     */
    public void showWithListener(OutAdParams outAdParams, ScopeFinishListener scopeFinishListener) {
        doShow(outAdParams, null, scopeFinishListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.scopeFinishListener = null;
    }

    public void doShow(OutAdParams outAdParams, AdInterceptHandler adIntercepterHandle, ScopeFinishListener scopeFinishListener) {
        String s = "show() called with: " + "outAdParams = [" + outAdParams + "], adIntercepterHandle = [" + adIntercepterHandle + "], scopeFinishListener = [" + scopeFinishListener + "]";
        if (outAdParams == null) {

            return;
        }

        updateEnabled(outAdParams);
        this.outAdParams = outAdParams;
        this.scopeFinishListener = scopeFinishListener;
        String en = "enable -> " + enabled;
        if (!enabled && adIntercepterHandle == null) {
            if (getScopeFinishListener() != null) {
                getScopeFinishListener().onComplete();
            }
            return;
        }

        realShow(outAdParams, adIntercepterHandle);
    }


    public void showWithParams(OutAdParams outAdParams) {

        doShow(outAdParams, null, null);

    }

    public OutAdParams getOutAdParams() {
        return outAdParams;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
