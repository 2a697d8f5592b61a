package com.cysalin.library.tool;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * 斜体: toggles an italic StyleSpan on the selected text.
 */
public class ItalicTool extends ToggleTool {

    @Override
    protected String word() {
        return "斜体";
    }

    @Override
    protected Object newSpan() {
        return new StyleSpan(Typeface.ITALIC);
    }

    @Override
    protected boolean isMine(Object span) {
        return span instanceof StyleSpan && (((StyleSpan) span).getStyle() & Typeface.ITALIC) != 0;
    }
}
