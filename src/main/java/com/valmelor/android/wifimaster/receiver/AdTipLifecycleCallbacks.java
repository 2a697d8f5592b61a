package com.valmelor.android.wifimaster.receiver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.cysalin.library.util.DisplayUtil;
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity;
import com.valmelor.android.base_api_keep.R;
import com.valmelor.android.base_api_keep.TextResolver;
import com.valmelor.android.common.AppContext;

public class AdTipLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String tipKey = TextResolver.resolve(new byte[]{}, new byte[]{});
    public static final String tipKeyFirst = TextResolver.resolve(new byte[]{}, new byte[]{});
    public static final String tipKeySecond = TextResolver.resolve(new byte[]{}, new byte[]{});
    public static final String tipKeyThird = TextResolver.resolve(new byte[]{}, new byte[]{});
    public static final String tipKeyFourth = TextResolver.resolve(new byte[]{}, new byte[]{});
    public static final String tipKeyFifth = TextResolver.resolve(new byte[]{}, new byte[]{});
    public static final String tipKeySixth = TextResolver.resolve(new byte[]{}, new byte[]{});

    private static String tipText = "";

    private static void clearTipText() {
        tipText = "";
    }

    public static void setTipText(String str) {
        tipText = str;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!(activity instanceof Stub_Standard_Portrait_Activity || activity instanceof FeedDownloadActivity)) {
            return;
        }

        if (TextUtils.isEmpty(tipText)) {
            String s = TextResolver.resolve(new byte[]{}, new byte[]{});
            return;
        }

        if (activity.isFinishing()) {
            String s = TextResolver.resolve(new byte[]{}, new byte[]{});
            return;
        }

        // 从资源文件加载布局
        View tipView = LayoutInflater.from(activity).inflate(R.layout.ad_tip, null);

        // 设置文字
        TextView tipTextView = tipView.findViewById(R.id.tipView);
        tipTextView.setText(tipText);

        clearTipText();

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View windowView = window.getDecorView();
        if (windowView == null) {
            return;
        }

        ViewGroup decorView = (ViewGroup) windowView;

        // 设置布局参数
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, DisplayUtil.dpToPx(AppContext.getAppContext(), 103.0F), 0, 0);

        // 添加到 decorView 上
        decorView.addView(tipView, lp);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }


}
