package com.tools.box.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarviewproject.R;
import com.tools.box.CompassActivity;
import com.tools.box.LevelActivity;
import com.tools.box.custom.LevelView;
import com.tools.box.setting.SettingToolActivity;
import com.tools.box.tools.EatActivity;
import com.tools.box.tools.LightActivity;
import com.tools.box.tools.ScreenTestActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

/** The 工具 tab, hosted in a plain activity, and every screen that its tiles and rows open. */
@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    private AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ToolsFragment.FACTORY.newInstance()).commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Clicks a view of the tab and returns the intent of the screen it starts. */
    private Intent tap(AppCompatActivity tab, int id) {
        tab.findViewById(id).performClick();
        return shadowOf(tab).getNextStartedActivity();
    }

    private Intent tapRow(AppCompatActivity tab, int position) {
        RecyclerView list = tab.findViewById(R.id.recycleview);
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(tab).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Sensors of these types, put in place before a screen asks for them. */
    private static Sensor[] sensors(int... types) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor[] out = new Sensor[types.length];
        for (int i = 0; i < types.length; i++) {
            out[i] = ShadowSensor.newInstance(types[i]);
            shadowOf(manager).addSensor(out[i]);
        }
        return out;
    }

    private static void feed(Activity screen, Sensor sensor, float... values) {
        SensorManager manager = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsIconOpensTheSettings() {
        assertEquals(SettingToolActivity.class.getName(),
                tap(host(), R.id.settingTv).getComponent().getClassName());
    }

    @Test
    public void levelTileShowsTheTiltOfTheDevice() {
        Sensor[] s = sensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        LevelActivity level = open(LevelActivity.class, tap(host(), R.id.one));
        // gravity along (2, -1, 3): rolled atan2(2, 3) = 33.7°, pitched asin(1/√14) = 15.5°
        feed(level, s[1], 0f, 20f, -40f);
        feed(level, s[0], 2f, -1f, 3f);
        assertEquals("33°", text(level, R.id.tvv_horz));
        assertEquals("15°", text(level, R.id.tvv_vertical));
        LevelView view = level.findViewById(R.id.levelView);
        assertEquals(Math.atan2(2, 3), view.getRollAngle(), 1e-4);
    }

    @Test
    public void compassTileShowsTheHeading() {
        Sensor[] s = sensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        CompassActivity compass = open(CompassActivity.class, tap(host(), R.id.Two));
        // lying flat, with magnetic north at (15, -12) in the screen plane: heading 231.3°
        feed(compass, s[0], 0f, 0f, 9.81f);
        feed(compass, s[1], 15f, -12f, -40f);
        assertEquals("西南 231°", text(compass, R.id.direction));
        float angle = ReflectionHelpers.getField(compass.findViewById(R.id.compass), "directionAngle");
        assertEquals(231.34, angle, 0.01);
        // turned to face north-north-west: the name wraps round to 北
        feed(compass, s[1], 5f, 20f, -40f);
        assertEquals("北 345°", text(compass, R.id.direction));
    }

    @Test
    public void vibrationTileStartsAndStopsThePattern() {
        AppCompatActivity tab = host();
        tab.findViewById(R.id.three).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Vibrator vibrator = (Vibrator) tab.getSystemService(Context.VIBRATOR_SERVICE);
        dialog.findViewById(R.id.button2).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        assertArrayEquals(new long[] {100, 100, 100, 1000}, shadowOf(vibrator).getPattern());
        assertEquals(0, shadowOf(vibrator).getRepeat());
        dialog.findViewById(R.id.button1).performClick();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void lightTileShowsTheLightLevel() {
        Sensor[] s = sensors(Sensor.TYPE_LIGHT);
        LightActivity light = open(LightActivity.class, tap(host(), R.id.four));
        assertEquals("光线检测", text(light, R.id.title_tv));
        feed(light, s[0], 321.5f);
        assertEquals("当前光线强度：321.5", text(light, R.id.lightTv));
    }

    @Test
    public void screenTestRowFillsTheScreenOnEachTap() {
        ScreenTestActivity test = open(ScreenTestActivity.class, tapRow(host(), 1));
        assertTrue(text(test, R.id.text).startsWith("屏幕会显示不同颜色"));
        test.findViewById(R.id.text).performClick();
        assertEquals("", text(test, R.id.text));
        int color = ((ColorDrawable) test.getWindow().getDecorView().getBackground()).getColor();
        assertTrue(Arrays.asList(0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFF00FF00).contains(color));
    }

    @Test
    public void pageRowsOpenTheirBundledPages() throws Exception {
        AppCompatActivity tab = host();
        String[][] rows = {
            {"0", "ershisijieqi", "二十四节气"}, {"2", "lishichaodai", "历史朝代"},
            {"3", "daoshuri", "倒数日"}, {"4", "jiaotongbiaozhi", "交通标志"},
            {"5", "wenbenchayibijiao", "文本差异比较"}};
        for (String[] row : rows) {
            EatActivity eat = open(EatActivity.class, tapRow(tab, Integer.parseInt(row[0])));
            WebView web = eat.findViewById(R.id.webview);
            assertEquals("file:///android_asset/game/" + row[1] + "/index.html",
                    shadowOf(web).getLastLoadedUrl());
            assertTrue(web.getSettings().getJavaScriptEnabled());
            try (InputStream page = eat.getAssets().open("game/" + row[1] + "/index.html")) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(row[1], html.contains("<title>" + row[2]) && html.contains("<script>"));
            }
        }
    }
}
