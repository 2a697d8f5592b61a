package com.cysalin.library.tool;

import android.text.style.StrikethroughSpan;

/**
 * 删除线: toggles StrikethroughSpan on the selected text.
 */
public class StrikeTool extends ToggleTool {

    @Override
    protected String word() {
        return "删除线";
    }

    @Override
    protected Object newSpan() {
        return new StrikethroughSpan();
    }

    @Override
    protected boolean isMine(Object span) {
        return span instanceof StrikethroughSpan;
    }
}
