package com.cysalin.library.wmview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cysalin.library.tool.ImageTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.File;

/** The editor's tools format the selection, and getHtml/setHtml keep the formats. */
@RunWith(RobolectricTestRunner.class)
public class WMTextEditorTest {
    private Activity activity;
    private WMTextEditor editor;
    private WMEditText text;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new WMTextEditor(activity);
        activity.setContentView(editor);
        text = editor.getEditText();
    }

    private void click(String word) {
        TextView button = find(editor.getToolContainer(), word);
        assertTrue("no tool " + word, button != null);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static TextView find(View view, String word) {
        if (view instanceof TextView && word.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** getHtml after the text has gone through setHtml in a fresh editor. */
    private String reloaded() {
        WMTextEditor other = new WMTextEditor(activity);
        other.setHtml(editor.getHtml());
        return other.getHtml();
    }

    @Test
    public void characterToolsFormatTheSelectionAndTheHtmlKeepsThem() {
        editor.setHtml("<p>hello &lt;world&gt; &amp; more</p>");
        text.setSelection(5, 0); // made backwards
        click("粗体");
        click("斜体");
        text.setSelection(6, 13);
        click("下划线");
        click("删除线");
        text.setSelection(2, 4);
        click("颜色");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        text.setSelection(16, 20);
        click("字号");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        String html = "<p><b><i>he</i></b><b><i><span style=\"color:#E53935\">ll</span></i></b><b><i>o</i></b>"
                + " <s><u>&lt;world&gt;</u></s> &amp; <span style=\"font-size:22px\">more</span></p>";
        assertEquals(html, editor.getHtml());
        assertEquals(html, reloaded());

        // a selection that has the format all through takes it off, and only there
        text.setSelection(0, 3);
        click("粗体");
        assertEquals("<p><i>he</i><i><span style=\"color:#E53935\">l</span></i><b><i><span style=\"color:#E53935\">l</span></i></b>"
                + "<b><i>o</i></b> <s><u>&lt;world&gt;</u></s> &amp; <span style=\"font-size:22px\">more</span></p>",
                editor.getHtml());
        // 清除 takes every format off the selection
        text.setSelection(0, text.length());
        click("清除");
        assertEquals("<p>hello &lt;world&gt; &amp; more</p>", editor.getHtml());
    }

    @Test
    public void lineToolsFormatEachSelectedLine() {
        editor.setHtml("<p>one</p><p>two</p><p>three</p>");
        text.setSelection(1, 5);
        click("列表");
        click("左对齐");
        click("引用");
        String html = "<blockquote><li align=\"center\">one</li></blockquote>"
                + "<blockquote><li align=\"center\">two</li></blockquote><p>three</p>";
        assertEquals(html, editor.getHtml());
        assertEquals(html, reloaded());

        // the button names the cursor line's alignment; each tap moves it on
        text.setSelection(text.length());
        click("左对齐");
        click("居中");
        assertEquals(html.replace("<p>", "<p align=\"right\">"), editor.getHtml());
        text.setSelection(0);
        assertTrue(find(editor.getToolContainer(), "居中") != null);

        // off again: the list marker goes with the bullet
        text.setSelection(0, 1);
        click("列表");
        assertEquals("one\n\u200Btwo\nthree", text.getText().toString());
    }

    @Test
    public void undoTakesBackTypingAndFormatting() {
        editor.setHtml("<p>abc</p>");
        text.getText().insert(3, "d");
        text.setSelection(0, 2);
        click("粗体");
        assertEquals("<p><b>ab</b>cd</p>", editor.getHtml());
        click("撤销");
        assertEquals("<p>abcd</p>", editor.getHtml());
        click("撤销");
        assertEquals("<p>abc</p>", editor.getHtml());
        click("撤销");
        assertEquals("<p>abc</p>", editor.getHtml());
    }

    @Test
    public void linkTableAndImageGoInAtTheSelection() throws Exception {
        editor.setHtml("<p>see here</p>");
        text.setSelection(4, 8);
        click("链接");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) findEditText(dialog.getWindow().getDecorView())).setText("https://diary.example/a?b=1&c=2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("<p>see <a href=\"https://diary.example/a?b=1&amp;c=2\">here</a></p>", editor.getHtml());

        text.setSelection(text.length());
        click("表格");
        assertEquals("see here\n|　　|　　|\n|　　|　　|\n", text.getText().toString());

        click("图片");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(ImageTool.REQUEST_CODE, pick.requestCode);
        Uri uri = Uri.parse("content://media/picked/1");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        text.setSelection(3);
        editor.handleActivityResult(new Intent().setData(uri));
        String html = editor.getHtml();
        String src = html.substring(html.indexOf("<img src=\"") + 10, html.indexOf("\"/>"));
        assertTrue(html.startsWith("<p>see<img src=\""));
        assertEquals(new File(activity.getExternalFilesDir("photo"), new File(src).getName()).getPath(), src);
        assertEquals(3, new File(src).length());
        assertEquals(html, reloaded());
    }

    @Test
    public void readOnlyHidesTheToolsAndStopsEditing() {
        editor.setEditorType(WMTextEditor.TYPE_READ_ONLY);
        assertEquals(View.GONE, editor.getToolContainer().getVisibility());
        assertFalse(text.isFocusable());
        editor.setEditorType(WMTextEditor.TYPE_EDITABLE);
        assertEquals(View.VISIBLE, editor.getToolContainer().getVisibility());
        assertTrue(text.isFocusableInTouchMode());
    }
}
