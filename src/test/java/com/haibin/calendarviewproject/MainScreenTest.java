package com.haibin.calendarviewproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdanor.lerediary.DiaryListFragment;
import com.evdanor.lerediary.db.Diary;
import com.tools.box.home.SettingFragment;
import com.tools.box.home.ToolsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen: its four tabs and the way back from writing a diary. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static List<Fragment> visible(ToolsMainActivity activity) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                shown.add(f);
            }
        }
        return shown;
    }

    private static void assertShows(ToolsMainActivity activity, Class<?> fragment, TextView tab, int icon) {
        List<Fragment> shown = visible(activity);
        assertEquals(1, shown.size());
        assertEquals(fragment, shown.get(0).getClass());
        TextView[] tabs = {activity.getBinding().candlerTv, activity.getBinding().rjTv,
                activity.getBinding().toolsTv, activity.getBinding().settingTv};
        for (TextView t : tabs) {
            boolean on = t == tab;
            assertEquals(t.getText() + " colour", Color.parseColor(on ? "#4461FF" : "#333333"), t.getCurrentTextColor());
            assertEquals(t.getText() + " type", Typeface.defaultFromStyle(on ? Typeface.BOLD : Typeface.NORMAL),
                    t.getTypeface());
        }
        if (icon != 0) {
            assertEquals(icon, shadowOf(tab.getCompoundDrawables()[1]).getCreatedFromResId());
        }
    }

    @Test
    public void theLauncherLeadsToTheMainScreenOnTheDiaryTab() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        ToolsMainActivity main = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        assertShows(main, DiaryListFragment.class, main.getBinding().rjTv, R.drawable.home_rj_sec);
    }

    @Test
    public void eachTabShowsItsFragmentAndHighlightsItself() {
        ToolsMainActivity main = Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
        main.getBinding().candlerTv.performClick();
        assertShows(main, CalendarFragment.class, main.getBinding().candlerTv, 0);
        assertTrue(main.getBinding().candlerTv.isSelected());
        assertEquals(R.drawable.home_rj_unsec,
                shadowOf(main.getBinding().rjTv.getCompoundDrawables()[1]).getCreatedFromResId());

        main.getBinding().toolsTv.performClick();
        assertShows(main, ToolsFragment.class, main.getBinding().toolsTv, R.drawable.home_tool_sec);
        assertFalse(main.getBinding().candlerTv.isSelected());
        assertEquals(R.drawable.home_rj_unsec,
                shadowOf(main.getBinding().rjTv.getCompoundDrawables()[1]).getCreatedFromResId());

        main.getBinding().settingTv.performClick();
        assertShows(main, SettingFragment.class, main.getBinding().settingTv, R.drawable.home_set_sec);
        assertEquals(R.drawable.home_tool_unsec,
                shadowOf(main.getBinding().toolsTv.getCompoundDrawables()[1]).getCreatedFromResId());

        main.getBinding().rjTv.performClick();
        assertShows(main, DiaryListFragment.class, main.getBinding().rjTv, R.drawable.home_rj_sec);
        assertEquals(R.drawable.home_set_unsec,
                shadowOf(main.getBinding().settingTv.getCompoundDrawables()[1]).getCreatedFromResId());
    }

    @Test
    public void aSavedDiaryBringsTheListBackWithIt() {
        ActivityController<ToolsMainActivity> controller =
                Robolectric.buildActivity(ToolsMainActivity.class).setup();
        ToolsMainActivity main = controller.get();
        main.getBinding().toolsTv.performClick();

        controller.newIntent(new Intent(main, ToolsMainActivity.class));
        assertEquals(ToolsFragment.class, visible(main).get(0).getClass());

        Diary diary = new Diary();
        diary.setTitle("新写的日记");
        diary.setDate("2099-01-01");
        diary.setTime("08:00");
        diary.save();
        controller.newIntent(new Intent(main, ToolsMainActivity.class).putExtra("diaryIntent", "true"));
        List<Fragment> shown = visible(main);
        assertEquals(1, shown.size());
        RecyclerView list = shown.get(0).requireView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("新写的日记",
                ((TextView) list.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
    }
}
