package com.cysalin.library.tool;

import android.text.style.AbsoluteSizeSpan;

/**
 * 字号: sets the size of the selected text, in dp.
 */
public class FontSizeTool extends ChoiceTool {
    private static final String[] NAMES = {"小", "标准", "大", "特大"};
    private static final int[] SIZES = {12, 16, 22, 28};

    @Override
    protected String word() {
        return "字号";
    }

    @Override
    protected String[] choices() {
        return NAMES;
    }

    @Override
    protected Object newSpan(int choice) {
        return new AbsoluteSizeSpan(SIZES[choice], true);
    }

    @Override
    protected boolean isMine(Object span) {
        return span instanceof AbsoluteSizeSpan;
    }
}
