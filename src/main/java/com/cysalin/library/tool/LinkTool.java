package com.cysalin.library.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;

import java.util.List;

/**
 * 链接: asks for an address and links the selected text to it; with nothing selected, the address
 * itself is put in at the cursor as the link's text.
 */
public class LinkTool extends CharacterTool {

    @Override
    public List<View> createViews(final Context context) {
        return button(context, "链接", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EditText address = new EditText(context);
                address.setHint("链接地址");
                new AlertDialog.Builder(context).setTitle("链接").setView(address)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                link(address.getText().toString().trim());
                            }
                        }).show();
            }
        });
    }

    private void link(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        editText.edit(new Runnable() {
            @Override
            public void run() {
                int start = selectionStart();
                int end = selectionEnd();
                if (start == end) {
                    editText.getText().insert(start, url);
                    end = start + url.length();
                }
                apply(new URLSpan(url), start, end);
            }
        });
    }

    @Override
    protected boolean isMine(Object span) {
        return span instanceof URLSpan;
    }
}
