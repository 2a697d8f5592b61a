package com.tools.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.graphics.drawable.RippleDrawable;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.TextView;

import com.haibin.calendarviewproject.R;
import com.tools.box.home.ToolsFragment;
import com.tools.box.setting.SettingToolActivity;
import com.tools.box.tools.JiShuQiActivity;
import com.tools.box.tools.MD5Activity;
import com.tools.box.tools.PhoneActivity;
import com.tools.box.tools.RulerActivity;
import com.tools.box.tools.ScreenTestActivity;
import com.tools.box.tools.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The tool screens that nothing in the app opens, each started by its own intent. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void md5HashesTheTextClearEmptiesAndEmptyTextGivesNoHash() {
        MD5Activity activity = Robolectric.buildActivity(MD5Activity.class).setup().get();
        assertEquals("生成MD5", text(activity, R.id.title_tv));
        type(activity, R.id.edit, "hello");
        activity.findViewById(R.id.btn).performClick();
        assertEquals("5d41402abc4b2a76b9719d911017c592", text(activity, R.id.result));

        activity.findViewById(R.id.clear).performClick();
        assertEquals("", text(activity, R.id.edit));
        assertEquals("", text(activity, R.id.result));
        activity.findViewById(R.id.btn).performClick();
        assertEquals("", text(activity, R.id.result));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void phoneShowsRegionAndCarrierAndAsksForAnEmptyNumber() {
        PhoneActivity activity = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        activity.findViewById(R.id.btn).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.gushu));

        type(activity, R.id.edit, "13800138000");
        activity.findViewById(R.id.btn).performClick();
        assertEquals("归属地：北京市", text(activity, R.id.gushu));
        assertEquals("运营商：中国移动", text(activity, R.id.yunyingshang));
    }

    @Test
    public void counterCountsUpDownAndResets() {
        JiShuQiActivity activity = Robolectric.buildActivity(JiShuQiActivity.class).setup().get();
        activity.findViewById(R.id.add).performClick();
        activity.findViewById(R.id.add).performClick();
        activity.findViewById(R.id.remove).performClick();
        assertEquals("1", text(activity, R.id.textview));
        activity.findViewById(R.id.resetTv).performClick();
        assertEquals("0", text(activity, R.id.textview));
    }

    @Test
    public void rulerReportsTheCentimetresUnderThePointerUpToItsEnd() {
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前刻度是：20.0", text(activity, R.id.numTv));

        float mm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1,
                activity.getResources().getDisplayMetrics());
        HorizontalScrollView scale = activity.findViewById(R.id.hor_scrollview);
        scale.scrollTo(Math.round(355 * mm), 0);
        assertEquals("当前刻度是：35.5", text(activity, R.id.numTv));
        scale.scrollTo(Math.round(2000 * mm), 0);
        assertEquals("当前刻度是：100.0", text(activity, R.id.numTv));
    }

    @Test
    public void webViewShowsTheTitleAndLoadsTheUrlButNothingWithoutUrl() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ToolsWebViewActivity.Companion.startToolsWebViewActivity(caller, "帮助",
                "https://tools.example/help.html");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ToolsWebViewActivity web = Robolectric.buildActivity(ToolsWebViewActivity.class, intent).setup().get();
        assertEquals("帮助", text(web, R.id.tv_title));
        WebView page = web.findViewById(R.id.webView);
        assertEquals("https://tools.example/help.html", shadowOf(page).getLastLoadedUrl());
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());

        ToolsWebViewActivity empty = Robolectric.buildActivity(ToolsWebViewActivity.class).setup().get();
        assertNull(shadowOf((WebView) empty.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("", text(empty, R.id.tv_title));
    }

    @Test
    public void otherMainScreenShowsTheToolsHomeAndOpensSettingsAndSearch() {
        ToolsMainActivity main = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof ToolsFragment);
        // This app's id is none of the other versions', so the top bar keeps its default look.
        assertFalse(main.findViewById(R.id.toplayout).getBackground() instanceof RippleDrawable);

        main.findViewById(R.id.homeSetting).performClick();
        assertEquals(SettingToolActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFiltersTheToolsByNameAndOpensTheOneTapped() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        ListView list = search.findViewById(R.id.searchList);
        assertEquals(6, list.getAdapter().getCount());

        type(search, R.id.searchEdit, "没有这个工具");
        assertEquals(0, list.getAdapter().getCount());

        type(search, R.id.searchEdit, "测试");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("屏幕坏点测试", list.getAdapter().getItem(0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(ScreenTestActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
