package com.cysalin.library.tool;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

/**
 * 颜色: colours the selected text.
 */
public class ColorTool extends ChoiceTool {
    private static final String[] NAMES = {"黑色", "红色", "橙色", "绿色", "蓝色", "紫色", "灰色"};
    private static final int[] COLORS = {Color.BLACK, Color.parseColor("#E53935"),
            Color.parseColor("#FB8C00"), Color.parseColor("#43A047"), Color.parseColor("#1E88E5"),
            Color.parseColor("#8E24AA"), Color.parseColor("#9E9E9E")};

    @Override
    protected String word() {
        return "颜色";
    }

    @Override
    protected String[] choices() {
        return NAMES;
    }

    @Override
    protected Object newSpan(int choice) {
        return new ForegroundColorSpan(COLORS[choice]);
    }

    @Override
    protected boolean isMine(Object span) {
        return span instanceof ForegroundColorSpan;
    }
}
