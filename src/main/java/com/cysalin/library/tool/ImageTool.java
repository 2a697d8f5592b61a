package com.cysalin.library.tool;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 图片: picks an image; the host activity hands the result (request REQUEST_CODE) to
 * onActivityResult, which copies the image into the app's "photo" files folder and puts it in at
 * the cursor.
 */
public class ImageTool extends Tool {
    public static final int REQUEST_CODE = 0x1A6;
    private Context context;

    @Override
    public List<View> createViews(Context context) {
        this.context = context;
        return button(context, "图片", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context host = view.getContext();
                while (!(host instanceof Activity) && host instanceof ContextWrapper) {
                    host = ((ContextWrapper) host).getBaseContext();
                }
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                ((Activity) host).startActivityForResult(pick, REQUEST_CODE);
            }
        });
    }

    public void onActivityResult(Intent data) {
        if (data == null || data.getData() == null) {
            return;
        }
        File file = new File(context.getExternalFilesDir("photo"), System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Toast.makeText(context, "图片读取失败", Toast.LENGTH_SHORT).show();
            return;
        }
        final String path = file.getPath();
        editText.edit(new Runnable() {
            @Override
            public void run() {
                Editable text = editText.getText();
                int at = selectionEnd();
                text.insert(at, "\uFFFC");
                text.setSpan(new ImageSpan(editText.loadImage(path), path), at, at + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
    }
}
