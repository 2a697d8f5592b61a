package com.cysalin.library.tool;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.QuoteSpan;

/**
 * 引用: marks the lines as a quote.
 */
public class QuoteTool extends ParagraphTool {

    @Override
    protected String word() {
        return "引用";
    }

    @Override
    protected Class<?> kind() {
        return QuoteSpan.class;
    }

    @Override
    protected void add(Editable text, int start, int through) {
        if (start < through) {
            text.setSpan(new QuoteSpan(), start, through, Spanned.SPAN_PARAGRAPH);
        }
    }
}
