package com.cysalin.library.tool;

import android.text.Editable;
import android.text.Spanned;

import com.cysalin.library.span.BulletSpan;

/**
 * 列表: makes the lines bullet list items. BulletSpan draws the bullet of a line that starts with
 * a zero-width space and is covered by the span through its '\n'.
 */
public class ListTool extends ParagraphTool {

    @Override
    protected String word() {
        return "列表";
    }

    @Override
    protected Class<?> kind() {
        return BulletSpan.class;
    }

    @Override
    protected void add(Editable text, int start, int through) {
        text.insert(start, "\u200B");
        text.setSpan(new BulletSpan(), start, through + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void remove(Editable text, int start, int through) {
        super.remove(text, start, through);
        if (start < text.length() && text.charAt(start) == '\u200B') {
            text.delete(start, start + 1);
        }
    }
}
