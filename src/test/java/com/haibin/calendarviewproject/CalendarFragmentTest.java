package com.haibin.calendarviewproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.icu.text.DateFormat;
import android.icu.util.ChineseCalendar;
import android.icu.util.ULocale;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 日历 tab, hosted the way the main screen adds it: CalendarFragment.getInstance(). */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    private AppCompatActivity open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CalendarFragment.getInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The top bar shows the day; the lunar text is the month and day of the platform's long
     *  Chinese-calendar date ("2025乙巳年正月初一" gives "正月初一"). */
    private static void assertShows(AppCompatActivity activity, Calendar day) {
        assertEquals((day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日",
                text(activity, R.id.tv_month_day));
        assertEquals(String.valueOf(day.get(Calendar.YEAR)), text(activity, R.id.tv_year));
        String lunar = text(activity, R.id.tv_lunar);
        String full = DateFormat.getDateInstance(new ChineseCalendar(day.getTime()), DateFormat.LONG,
                ULocale.CHINA).format(day.getTime());
        assertTrue(lunar + " in " + full, !lunar.isEmpty() && full.endsWith("年" + lunar));
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void opensOnTodayWithItsLunarDate() {
        AppCompatActivity activity = open();
        Calendar today = new GregorianCalendar();
        assertShows(activity, today);
        assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), text(activity, R.id.tv_current_day));
    }

    @Test
    public void tappingADayShowsItAndTodayButtonComesBack() {
        AppCompatActivity activity = open();
        String todayText = text(activity, R.id.tv_month_day);
        String todayLunar = text(activity, R.id.tv_lunar);

        // The grid: a row of week names, then six weeks from the Sunday on or before the 1st. Its
        // last cell, bottom right, is a Saturday of the next month.
        View grid = activity.findViewById(R.id.calendarView);
        tap(grid, grid.getWidth() * 6.5f / 7, grid.getHeight() * 6.5f / 7);
        Calendar last = new GregorianCalendar();
        last.set(Calendar.DAY_OF_MONTH, 1);
        last.add(Calendar.DAY_OF_MONTH, 41 - (last.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        assertShows(activity, last);
        assertNotEquals(todayText, text(activity, R.id.tv_month_day));
        assertNotEquals(todayLunar, text(activity, R.id.tv_lunar));

        activity.findViewById(R.id.fl_current).performClick();
        assertShows(activity, new GregorianCalendar());
    }
}
