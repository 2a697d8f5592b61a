package com.cysalin.library.tool;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import java.util.List;

/**
 * 表格: puts a text table of two rows and two columns on its own lines at the cursor.
 */
public class TableTool extends Tool {
    private static final String TABLE = "|　　|　　|\n|　　|　　|\n";

    @Override
    public List<View> createViews(Context context) {
        return button(context, "表格", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.edit(new Runnable() {
                    @Override
                    public void run() {
                        Editable text = editText.getText();
                        int at = selectionEnd();
                        text.insert(at, at > 0 && text.charAt(at - 1) != '\n' ? "\n" + TABLE : TABLE);
                    }
                });
            }
        });
    }
}
