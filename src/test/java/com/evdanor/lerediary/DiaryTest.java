package com.evdanor.lerediary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysalin.library.wmview.WMEditText;
import com.cysalin.library.wmview.WMTextEditor;
import com.evdanor.lerediary.db.Diary;
import com.haibin.calendarviewproject.R;
import com.haibin.calendarviewproject.ToolsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The diary tab of the main screen: the list, the first-run diaries, writing and editing. */
@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

    private static ToolsMainActivity main() {
        return Robolectric.buildActivity(ToolsMainActivity.class).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static List<String> titles(Activity activity) {
        RecyclerView list = list(activity);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
        }
        return titles;
    }

    /** Leaves the editor through back and picks choice (back_save, back_delete or back_cancel). */
    private static void leave(EditDiaryActivity editor, int choice) {
        editor.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstRunSeedsTheDiariesOnceAndListsThemNewestFirst() {
        ToolsMainActivity first = main();
        assertEquals(List.of("欢迎使用日记", "编辑日记", "下拉刷新"), titles(first));
        RecyclerView list = list(first);
        View card = list.getChildAt(1);
        assertEquals("2024-01-01", ((TextView) card.findViewById(R.id.item_date)).getText().toString());
        assertEquals("08:30", ((TextView) card.findViewById(R.id.item_time)).getText().toString());
        WMEditText content = ((WMTextEditor) card.findViewById(R.id.item_content)).getEditText();
        assertEquals("点日记卡片上的编辑按钮，可以修改这篇日记。\n\u200B粗体、斜体、颜色、字号\n\u200B列表、对齐、引用",
                content.getText().toString());
        assertFalse(content.isFocusable());

        main();
        assertEquals(3, LitePal.findAll(Diary.class).size());
        assertFalse(first.getSharedPreferences("DATA", Context.MODE_PRIVATE).getBoolean("FIRST", true));
    }

    @Test
    public void pullingDownReloadsTheList() throws Exception {
        ToolsMainActivity activity = main();
        Diary diary = new Diary();
        diary.setTitle("新的一天");
        diary.setDate("2030-01-01");
        diary.setTime("07:00");
        diary.save();
        assertEquals(3, titles(activity).size());

        // the listener the fragment gave the layout; a pull ends in it once the spinner's animation is drawn
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();

        assertFalse(refresh.isRefreshing());
        assertEquals("新的一天", titles(activity).get(0));
        assertEquals(4, titles(activity).size());
    }

    @Test
    public void writingADiarySavesItAndGoesBackToTheList() {
        ToolsMainActivity activity = main();
        activity.findViewById(R.id.fab).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditDiaryActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        EditDiaryActivity editor = Robolectric.buildActivity(EditDiaryActivity.class, open).setup().get();
        ((EditText) editor.findViewById(R.id.edit_title)).setText("周末");
        ((WMEditText) editor.findViewById(R.id.edit_content)).setText("去爬山");
        leave(editor, R.id.back_cancel);
        assertFalse(editor.isFinishing());
        assertEquals(3, LitePal.findAll(Diary.class).size());
        leave(editor, R.id.back_save);

        Intent back = shadowOf(editor).getNextStartedActivity();
        assertEquals(ToolsMainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("true", back.getStringExtra("diaryIntent"));
        assertTrue(editor.isFinishing());
        Diary saved = LitePal.order("date desc,time desc").find(Diary.class).get(0);
        assertEquals("周末", saved.getTitle());
        assertEquals("<p>去爬山</p>", saved.getContent());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), saved.getDate());

        ToolsMainActivity again = Robolectric.buildActivity(ToolsMainActivity.class, back).setup().get();
        assertEquals("周末", titles(again).get(0));
        assertEquals(4, titles(again).size());
    }

    @Test
    public void editingFromTheListSavesOverTheDiary() {
        ToolsMainActivity activity = main();
        list(activity).getChildAt(1).findViewById(R.id.item_edit).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditDiaryActivity.class.getName(), open.getComponent().getClassName());

        EditDiaryActivity editor = Robolectric.buildActivity(EditDiaryActivity.class, open).setup().get();
        EditText title = editor.findViewById(R.id.edit_title);
        assertEquals("编辑日记", title.getText().toString());
        title.setText("改过的日记");
        leave(editor, R.id.back_save);

        List<Diary> diaries = LitePal.order("date desc,time desc").find(Diary.class);
        assertEquals(3, diaries.size());
        assertEquals("改过的日记", diaries.get(1).getTitle());
        assertEquals("08:30", diaries.get(1).getTime());
        assertEquals("<p>点日记卡片上的<b>编辑</b>按钮，可以修改这篇日记。</p><li>粗体、斜体、颜色、字号</li><li>列表、对齐、引用</li>",
                diaries.get(1).getContent());

        // the main screen is still there: the return reaches it through onNewIntent
        Intent back = shadowOf(editor).getNextStartedActivity();
        assertEquals("true", back.getStringExtra("diaryIntent"));
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(List.of("欢迎使用日记", "改过的日记", "下拉刷新"), titles(main()));
    }
}
