package com.tools.box.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.haibin.calendarviewproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    private SettingToolActivity settings() {
        return Robolectric.buildActivity(SettingToolActivity.class).setup().get();
    }

    @Test
    public void settingsShowTheirTitleWithoutBack() {
        SettingToolActivity activity = settings();
        assertEquals("设置", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.backIv).getVisibility());
    }

    @Test
    public void policyRowsOpenPolicyWithTitleAndUrl() {
        SettingToolActivity activity = settings();
        activity.findViewById(R.id.userTv).performClick();
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra(PolicyActivity.PolicyExtras.getTitleKey()));
        assertEquals("https://tools.example/agreement/user.html",
                user.getStringExtra(PolicyActivity.PolicyExtras.getUrlKey()));

        activity.findViewById(R.id.provcyTv).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra(PolicyActivity.PolicyExtras.getTitleKey()));
        assertEquals("https://tools.example/agreement/privacy.html",
                privacy.getStringExtra(PolicyActivity.PolicyExtras.getUrlKey()));

        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.title_tv)).getText().toString());
        WebView web = policy.findViewById(R.id.webview);
        assertEquals("https://tools.example/agreement/privacy.html", shadowOf(web).getLastLoadedUrl());
        policy.findViewById(R.id.backIv).performClick();
        assertEquals(true, policy.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionName() {
        SettingToolActivity activity = settings();
        activity.findViewById(R.id.aboutTv).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        AboutToolActivity screen = Robolectric.buildActivity(AboutToolActivity.class, about).setup().get();
        assertEquals("关于我们", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("V1.0.0", ((TextView) screen.findViewById(R.id.versionTv)).getText().toString());
    }
}
