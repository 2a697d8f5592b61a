package com.cysalin.library.tool;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

/**
 * A tool that puts one kind of character span on the selected text.
 */
public abstract class CharacterTool extends Tool {

    /** Whether span is of this tool's kind. */
    protected abstract boolean isMine(Object span);

    /** True when every selected character carries a span of this tool's kind. */
    protected boolean isOn(int start, int end) {
        Editable text = editText.getText();
        for (int i = start; i < end; i++) {
            boolean covered = false;
            for (CharacterStyle span : text.getSpans(i, i + 1, CharacterStyle.class)) {
                covered |= isMine(span);
            }
            if (!covered) {
                return false;
            }
        }
        return end > start;
    }

    /** Takes this tool's kind off [start, end); the parts of its spans outside stay. */
    protected void remove(int start, int end) {
        Editable text = editText.getText();
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            if (!isMine(span)) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(copy(span), spanStart, start, flags);
            }
            if (spanEnd > end) {
                text.setSpan(copy(span), end, spanEnd, flags);
            }
        }
    }

    /** Replaces this tool's kind on [start, end) by span. */
    protected void apply(Object span, int start, int end) {
        remove(start, end);
        editText.getText().setSpan(span, start, end, span instanceof URLSpan
                ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /** A span like span, for one of the kinds the tools make. */
    static Object copy(Object span) {
        if (span instanceof StyleSpan) {
            return new StyleSpan(((StyleSpan) span).getStyle());
        } else if (span instanceof StrikethroughSpan) {
            return new StrikethroughSpan();
        } else if (span instanceof ForegroundColorSpan) {
            return new ForegroundColorSpan(((ForegroundColorSpan) span).getForegroundColor());
        } else if (span instanceof AbsoluteSizeSpan) {
            return new AbsoluteSizeSpan(((AbsoluteSizeSpan) span).getSize(), ((AbsoluteSizeSpan) span).getDip());
        } else if (span instanceof URLSpan) {
            return new URLSpan(((URLSpan) span).getURL());
        }
        return new UnderlineSpan();
    }

    /** Whether span is one of the kinds the tools make. */
    static boolean isFormat(Object span) {
        return span instanceof StyleSpan || span.getClass() == UnderlineSpan.class
                || span instanceof StrikethroughSpan || span instanceof ForegroundColorSpan
                || span instanceof AbsoluteSizeSpan || span instanceof URLSpan;
    }
}
