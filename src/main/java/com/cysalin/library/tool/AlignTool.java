package com.cysalin.library.tool;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * 对齐: each tap moves the lines the selection touches on, from left to centre to right and back
 * to left, starting from the first line's alignment. The button names the cursor line's.
 */
public class AlignTool extends Tool {
    private static final Layout.Alignment[] ORDER = {Layout.Alignment.ALIGN_NORMAL,
            Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE};
    private static final String[] WORDS = {"左对齐", "居中", "右对齐"};
    private TextView button;

    @Override
    public List<View> createViews(Context context) {
        List<View> views = button(context, WORDS[0], new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.edit(new Runnable() {
                    @Override
                    public void run() {
                        Editable text = editText.getText();
                        List<int[]> lines = selectedLines();
                        Layout.Alignment next = ORDER[(alignment(lines.get(0)) + 1) % ORDER.length];
                        for (int[] line : lines) {
                            AlignmentSpan span;
                            while ((span = ParagraphTool.find(text, AlignmentSpan.class, line[0], line[1])) != null) {
                                text.removeSpan(span);
                            }
                            if (next != Layout.Alignment.ALIGN_NORMAL && line[0] < line[1]) {
                                text.setSpan(new AlignmentSpan.Standard(next), line[0], line[1],
                                        Spanned.SPAN_PARAGRAPH);
                            }
                        }
                    }
                });
            }
        });
        button = (TextView) views.get(0);
        return views;
    }

    /** Index in ORDER of the line's alignment. */
    private int alignment(int[] line) {
        AlignmentSpan span = ParagraphTool.find(editText.getText(), AlignmentSpan.class, line[0], line[1]);
        for (int i = 0; span != null && i < ORDER.length; i++) {
            if (ORDER[i] == span.getAlignment()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        int index = alignment(selectedLines().get(0));
        button.setText(WORDS[index]);
        button.setTextColor(index == 0 ? OFF : ON);
    }
}
