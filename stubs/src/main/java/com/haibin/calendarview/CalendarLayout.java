// Stand-in for com.haibin.calendarview.CalendarLayout of the CalendarView library, which no
// registry here serves. The library's layout folds the month into a week row; this one only
// stacks the calendar and the content below it in a column.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
