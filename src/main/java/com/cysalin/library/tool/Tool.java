package com.cysalin.library.tool;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cysalin.library.wmview.WMEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One tool of the editor's tool bar: its buttons (createViews) act on the WMEditText handed in by
 * WMEditText.setupWithToolContainer, and follow its selection.
 */
public abstract class Tool {
    /** Text colour of a button whose format is on at the selection, and of one that is off. */
    protected static final int ON = Color.parseColor("#3F7FBF");
    protected static final int OFF = Color.parseColor("#333333");

    protected WMEditText editText;

    public abstract List<View> createViews(Context context);

    public void setEditText(WMEditText editText) {
        this.editText = editText;
    }

    public void onSelectionChanged(int selStart, int selEnd) {
    }

    /** A button that shows its word. */
    protected static List<View> button(Context context, String word, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(OFF);
        view.setTextSize(15);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(listener);
        return Collections.singletonList(view);
    }

    /** The selection's first and last offsets; a selection made backwards has them swapped. */
    protected int selectionStart() {
        return Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
    }

    protected int selectionEnd() {
        return Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
    }

    /** Start and end ("through", past its '\n') of each line the selection touches. */
    protected List<int[]> selectedLines() {
        Editable text = editText.getText();
        int start = selectionStart();
        int end = selectionEnd();
        List<int[]> lines = new ArrayList<>();
        int lineStart = TextUtils.lastIndexOf(text, '\n', start - 1) + 1;
        while (true) {
            int newline = TextUtils.indexOf(text, '\n', lineStart);
            int through = newline < 0 ? text.length() : newline + 1;
            lines.add(new int[]{lineStart, through});
            if (newline < 0 || through > end || (through == end && end > start)) {
                return lines;
            }
            lineStart = through;
        }
    }
}
