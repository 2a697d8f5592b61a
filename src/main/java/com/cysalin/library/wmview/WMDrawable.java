package com.cysalin.library.wmview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.cysalin.library.R;

/**
 * Bitmap drawable that draws the content drawable once set, otherwise the placeholder icon with a
 * loading label over it. Its bounds always come from the placeholder icon's pixel size.
 */
public class WMDrawable extends BitmapDrawable {
    private Context context;
    private Drawable contentDrawable;
    protected int width;
    protected int height;
    protected Drawable placeholderDrawable;

    public WMDrawable(Context context) {
        this.context = context;
        placeholderDrawable = context.getResources().getDrawable(R.drawable.icon_text_picture);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image size is read into options; no bitmap is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.context.getResources(), R.drawable.icon_text_picture, options);
        width = options.outWidth;
        height = options.outHeight;
        placeholderDrawable.setBounds(0,0, width,height);
        this.setBounds(new Rect(0, 0, width, height));
    }

    public void setContentDrawable(Drawable contentDrawable) {
        this.contentDrawable = contentDrawable;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable d = contentDrawable;
        // Decided from the field rather than from d, so the label appears exactly when the
        // placeholder is the one drawn.
        boolean showProgress = contentDrawable == null;
        if (d == null) {
            d = placeholderDrawable;
        }
        if (d == null) {
            return;
        }
        d.draw(canvas);

        // no content yet: draw a loading label over the placeholder
        if (showProgress){
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setTextSize(30);
            String txt = "Loading... 0%";
            Rect rect = new Rect();
            paint.getTextBounds(txt,0,txt.length(),rect);
            float txtWidth = rect.width();
            // Centers the text when it fits, e.g. width 200 and text 160 wide gives x = 20; wider
            // text starts at the left edge. y is the text baseline.
            float x = txtWidth < width ? (width - txtWidth) / 2 : 0;
            float txtHeight = rect.height();
            float y = txtHeight < height ? height / 2 : 0;
            canvas.drawText(txt,0,txt.length(),x,y,paint);
        }

    }
}
