package com.cysalin.library.tool;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * A character format that its button turns on for the selected text, or off when all of it has
 * it already. The button's word turns blue while the selection has the format.
 */
public abstract class ToggleTool extends CharacterTool {
    private TextView button;

    protected abstract String word();

    protected abstract Object newSpan();

    @Override
    public List<View> createViews(Context context) {
        List<View> views = button(context, word(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
        button = (TextView) views.get(0);
        return views;
    }

    private void toggle() {
        final int start = selectionStart();
        final int end = selectionEnd();
        if (start >= end) {
            return;
        }
        final boolean on = isOn(start, end);
        editText.edit(new Runnable() {
            @Override
            public void run() {
                if (on) {
                    remove(start, end);
                } else {
                    apply(newSpan(), start, end);
                }
            }
        });
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        button.setTextColor(isOn(Math.min(selStart, selEnd), Math.max(selStart, selEnd)) ? ON : OFF);
    }
}
