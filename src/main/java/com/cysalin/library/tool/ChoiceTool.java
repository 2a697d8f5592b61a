package com.cysalin.library.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

/**
 * A character format with a value: its button lists the choices, and the one picked replaces
 * this format on the selected text.
 */
public abstract class ChoiceTool extends CharacterTool {

    protected abstract String word();

    protected abstract String[] choices();

    protected abstract Object newSpan(int choice);

    @Override
    public List<View> createViews(final Context context) {
        return button(context, word(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final int start = selectionStart();
                final int end = selectionEnd();
                if (start >= end) {
                    return;
                }
                new AlertDialog.Builder(context).setTitle(word())
                        .setItems(choices(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, final int which) {
                                editText.edit(new Runnable() {
                                    @Override
                                    public void run() {
                                        apply(newSpan(which), start, end);
                                    }
                                });
                            }
                        }).show();
            }
        });
    }
}
