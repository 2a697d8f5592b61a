package com.cysalin.library.tool;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * 粗体: toggles a bold StyleSpan on the selected text.
 */
public class BoldTool extends ToggleTool {

    @Override
    protected String word() {
        return "粗体";
    }

    @Override
    protected Object newSpan() {
        return new StyleSpan(Typeface.BOLD);
    }

    @Override
    protected boolean isMine(Object span) {
        return span instanceof StyleSpan && (((StyleSpan) span).getStyle() & Typeface.BOLD) != 0;
    }
}
