// Stand-in for com.haibin.calendarview.Calendar of the CalendarView library, which no registry
// here serves: the day that CalendarView2 hands to its listener (year, month 1-12, day).
package com.haibin.calendarview;

public final class Calendar {

    private final int year;
    private final int month;
    private final int day;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
