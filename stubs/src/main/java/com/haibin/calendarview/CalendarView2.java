// Stand-in for com.haibin.calendarview.CalendarView2 of the CalendarView library, which no
// registry here serves. It draws the month of the selected day as a grid of six weeks (days of
// the months beside it greyed), selects the day under a tap, tells the listener, and goes back to
// today on scrollToCurrent().
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.GregorianCalendar;

public class CalendarView2 extends View {

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 7; // the week names, then six weeks

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public CalendarView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        selected = today();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurDay() {
        return today().getDay();
    }

    public void scrollToCurrent() {
        select(today(), false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        invalidate();
        if (listener != null) {
            listener.onCalendarSelect(day, isClick);
        }
    }

    private static Calendar today() {
        return of(new GregorianCalendar());
    }

    private static Calendar of(java.util.Calendar c) {
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static boolean same(Calendar a, Calendar b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth() && a.getDay() == b.getDay();
    }

    /** The day in cell 0..41 of the grid, which starts on the Sunday on or before the 1st. */
    private Calendar cell(int index) {
        GregorianCalendar c = new GregorianCalendar(selected.getYear(), selected.getMonth() - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, index - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return of(c);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f;
        float ch = getHeight() / (float) ROWS;
        float base = (ch - paint.ascent() - paint.descent()) / 2;
        paint.setColor(Color.GRAY);
        for (int col = 0; col < 7; col++) {
            canvas.drawText(WEEK[col], cw * (col + 0.5f), base, paint);
        }
        Calendar today = today();
        for (int i = 0; i < 42; i++) {
            Calendar day = cell(i);
            float x = cw * (i % 7 + 0.5f);
            float top = ch * (i / 7 + 1);
            int color = day.getMonth() != selected.getMonth() ? Color.LTGRAY : Color.DKGRAY;
            if (same(day, selected)) {
                paint.setColor(0xFF4461FF);
                canvas.drawCircle(x, top + ch / 2, Math.min(cw, ch) * 0.42f, paint);
                color = Color.WHITE;
            } else if (same(day, today)) {
                color = 0xFF4461FF;
            }
            paint.setColor(color);
            canvas.drawText(String.valueOf(day.getDay()), x, top + base, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() * 7 / getWidth());
            int row = (int) (event.getY() * ROWS / getHeight()) - 1;
            if (row >= 0 && row < ROWS - 1 && col >= 0 && col < 7) {
                select(cell(row * 7 + col), true);
            }
            performClick();
        }
        return true;
    }
}
