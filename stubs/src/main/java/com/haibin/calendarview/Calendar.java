package com.haibin.calendarview;

/**
 * Stand-in for Calendar of the CalendarView library (package com.haibin.calendarview), which is not
 * served on Maven Central: one day of the calendar, its month counted from 1.
 */
public class Calendar {

    private final int year;
    private final int month;
    private final int day;

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    /**
     * 1 for January to 12 for December.
     */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
