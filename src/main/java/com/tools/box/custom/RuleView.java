package com.tools.box.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 刻度尺：0 到 100 厘米，每 1 毫米一格，按屏幕的实际尺寸画出。放在 HorizontalScrollView 里滚动，
 * 指针停在可见区域的正中，指针下的刻度（厘米，一位小数）交给 OnScaleChangeListener。
 */
public class RuleView extends View {
    private static final float MIN_VALUE = 0f;
    private static final float MAX_VALUE = 100f;

    private final float mmSpace;   // 1 毫米的像素数
    private final float halfWidth; // 刻度 0 左边留出的宽度，使 0 能滚到指针下
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private HorizontalScrollView horizontalScrollView;
    private OnScaleChangeListener onScaleChangeListener;
    private float scaleValue = Float.NaN;

    public RuleView(Context context) {
        this(context, null);
    }

    public RuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RuleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mmSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, metrics);
        halfWidth = metrics.widthPixels / 2f;
        scalePaint.setColor(Color.DKGRAY);
        scalePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics));
        scalePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics));
        scalePaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setColor(Color.RED);
        pointerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics));
    }

    public void setHorizontalScrollView(HorizontalScrollView horizontalScrollView) {
        this.horizontalScrollView = horizontalScrollView;
    }

    /**
     * 滚到给定刻度；滚动经 onScroll 报告新的刻度。滚动要等布局完成，所以放进消息队列。
     */
    public void setDefaultScaleValue(float value) {
        final int x = Math.round((value - MIN_VALUE) * 10 * mmSpace);
        if (horizontalScrollView != null) {
            horizontalScrollView.post(() -> horizontalScrollView.scrollTo(x, 0));
        }
    }

    public void setOnScaleChangeListener(OnScaleChangeListener onScaleChangeListener) {
        this.onScaleChangeListener = onScaleChangeListener;
    }

    /**
     * 滚动位置 l 换算成指针下的刻度，变了才通知。
     */
    public void onScroll(int l, int t, int oldl, int oldt) {
        float value = MIN_VALUE + Math.round(l / mmSpace) / 10f;
        invalidate();
        if (value != scaleValue) {
            scaleValue = value;
            if (onScaleChangeListener != null) {
                onScaleChangeListener.onScaleChanged(value);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(2 * halfWidth + (MAX_VALUE - MIN_VALUE) * 10 * mmSpace);
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        int count = Math.round((MAX_VALUE - MIN_VALUE) * 10);
        canvas.drawLine(halfWidth, 0, halfWidth + count * mmSpace, 0, scalePaint);
        for (int i = 0; i <= count; i++) {
            float x = halfWidth + i * mmSpace;
            float length = i % 10 == 0 ? height / 3 : (i % 5 == 0 ? height / 4 : height / 6);
            canvas.drawLine(x, 0, x, length, scalePaint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(Math.round(MIN_VALUE + i / 10f)), x,
                        length + scalePaint.getTextSize() * 1.2f, scalePaint);
            }
        }
        float pointer = (horizontalScrollView != null ? horizontalScrollView.getScrollX() : 0) + halfWidth;
        canvas.drawLine(pointer, 0, pointer, height / 2, pointerPaint);
    }

    public interface OnScaleChangeListener {
        void onScaleChanged(float scale);
    }
}
