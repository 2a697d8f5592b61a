package com.cysalin.library.tool;

import android.text.style.UnderlineSpan;

/**
 * 下划线: toggles UnderlineSpan on the selected text.
 */
public class UnderlineTool extends ToggleTool {

    @Override
    protected String word() {
        return "下划线";
    }

    @Override
    protected Object newSpan() {
        return new UnderlineSpan();
    }

    @Override
    protected boolean isMine(Object span) {
        return span.getClass() == UnderlineSpan.class;
    }
}
