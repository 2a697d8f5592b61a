package com.cysalin.library.tool;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 撤销: takes back the last change to the text, typing or formatting.
 */
public class UndoTool extends Tool {

    @Override
    public List<View> createViews(Context context) {
        return button(context, "撤销", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.undo();
            }
        });
    }
}
