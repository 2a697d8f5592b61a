package com.cysalin.library.tool;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.QuoteSpan;
import android.view.View;
import android.widget.TextView;

import com.cysalin.library.wmview.WMEditText;

import java.util.List;

/**
 * A line format: its button turns it on for every line the selection touches, or off when the
 * first of them has it. Its word turns blue while the cursor's line has the format.
 */
public abstract class ParagraphTool extends Tool {
    protected TextView button;

    protected abstract String word();

    protected abstract Class<?> kind();

    /** Puts the format on the line [start, through). */
    protected abstract void add(Editable text, int start, int through);

    /** Takes the format off the line [start, through). */
    protected void remove(Editable text, int start, int through) {
        Object span = find(text, kind(), start, through);
        if (span != null) {
            text.removeSpan(span);
        }
    }

    @Override
    public List<View> createViews(Context context) {
        List<View> views = button(context, word(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.edit(new Runnable() {
                    @Override
                    public void run() {
                        Editable text = editText.getText();
                        List<int[]> lines = selectedLines();
                        boolean on = find(text, kind(), lines.get(0)[0], lines.get(0)[1]) != null;
                        // last line first: a list marker put in or taken out moves the lines after it
                        for (int i = lines.size() - 1; i >= 0; i--) {
                            int start = lines.get(i)[0];
                            int through = lines.get(i)[1];
                            if (on) {
                                remove(text, start, through);
                            } else if (find(text, kind(), start, through) == null) {
                                add(text, start, through);
                            }
                        }
                    }
                });
            }
        });
        button = (TextView) views.get(0);
        return views;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        int[] line = selectedLines().get(0);
        button.setTextColor(find(editText.getText(), kind(), line[0], line[1]) != null ? ON : OFF);
    }

    /** The span of kind on the line [start, through), or null. */
    static <T> T find(Spanned text, Class<T> kind, int start, int through) {
        for (T span : text.getSpans(start, through, kind)) {
            if (WMEditText.covers(text, span, start, through)) {
                return span;
            }
        }
        return null;
    }

    /** Takes alignment, list and quote off the line [start, through). */
    static void clear(Editable text, int start, int through) {
        for (Class<?> kind : new Class<?>[]{AlignmentSpan.class, QuoteSpan.class}) {
            Object span;
            while ((span = find(text, kind, start, through)) != null) {
                text.removeSpan(span);
            }
        }
        // last: it takes the list marker out, which moves the line's end
        new ListTool().remove(text, start, through);
    }
}
