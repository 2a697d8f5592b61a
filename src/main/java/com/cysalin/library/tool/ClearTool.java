package com.cysalin.library.tool;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 清除: takes every format off the selected text, and the line formats (alignment, list, quote)
 * off the lines it touches.
 */
public class ClearTool extends CharacterTool {

    @Override
    public List<View> createViews(Context context) {
        return button(context, "清除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int start = selectionStart();
                final int end = selectionEnd();
                if (start >= end) {
                    return;
                }
                editText.edit(new Runnable() {
                    @Override
                    public void run() {
                        remove(start, end);
                        List<int[]> lines = selectedLines();
                        for (int i = lines.size() - 1; i >= 0; i--) {
                            ParagraphTool.clear(editText.getText(), lines.get(i)[0], lines.get(i)[1]);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected boolean isMine(Object span) {
        return isFormat(span);
    }
}
