package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Stand-in for CalendarView of the CalendarView library (package com.haibin.calendarview), which is
 * not served on Maven Central. It shows one month at a time: a title row with buttons for the
 * month before and after, the names of the week days, and the days in weeks starting on Sunday.
 * Today is picked at first; tapping a day picks it, marks it and reports it to the
 * OnCalendarSelectListener.
 */
public class CalendarView extends LinearLayout {

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final TextView title;
    private final TextView[] cells = new TextView[ROWS * COLUMNS];
    /** The month shown, its month counted from 1. */
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnCalendarSelectListener onCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        TextView previous = cell("<");
        previous.setOnClickListener(v -> showMonth(shownYear, shownMonth - 1));
        title = cell("");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView next = cell(">");
        next.setOnClickListener(v -> showMonth(shownYear, shownMonth + 1));
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);

        LinearLayout weekDays = new LinearLayout(context);
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = java.util.Calendar.SUNDAY; i <= java.util.Calendar.SATURDAY; i++) {
            weekDays.addView(cell(names[i]), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays);

        for (int row = 0; row < ROWS; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < COLUMNS; column++) {
                TextView day = cell("");
                // A cell holds its day of the month as its tag; cells outside the month hold none.
                day.setOnClickListener(v -> {
                    if (v.getTag() != null) {
                        pick((Integer) v.getTag());
                    }
                });
                cells[row * COLUMNS + column] = day;
                week.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(week);
        }

        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = new Calendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        showMonth(selected.getYear(), selected.getMonth());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener onCalendarSelectListener) {
        this.onCalendarSelectListener = onCalendarSelectListener;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    /**
     * Shows the given month; a month of 0 or 13 moves into the year before or after.
     */
    private void showMonth(int year, int month) {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        shownYear = first.get(java.util.Calendar.YEAR);
        shownMonth = first.get(java.util.Calendar.MONTH) + 1;
        title.setText(String.format(Locale.getDefault(), "%d-%02d", shownYear, shownMonth));

        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int day = i - offset + 1;
            TextView cell = cells[i];
            boolean inMonth = day >= 1 && day <= days;
            cell.setText(inMonth ? String.valueOf(day) : "");
            cell.setTag(inMonth ? day : null);
            boolean isSelected = inMonth && selected.getYear() == shownYear
                    && selected.getMonth() == shownMonth && selected.getDay() == day;
            cell.setSelected(isSelected);
            cell.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            cell.setBackgroundColor(isSelected ? 0x33000000 : 0);
        }
    }

    private void pick(int day) {
        selected = new Calendar(shownYear, shownMonth, day);
        showMonth(shownYear, shownMonth);
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(selected, true);
        }
    }

    public interface OnCalendarSelectListener {
        /**
         * A day outside the allowed range was tapped; this calendar sets no range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
