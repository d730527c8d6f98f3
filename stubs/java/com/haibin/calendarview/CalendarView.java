// Stand-in for CalendarView (com.haibin.calendarview): shows one month under a week bar, turns months, and keeps
// the day picked (select_mode single) or the range picked (select_mode range_mode) and the marked days.
// Layout attributes (stubs/res/values/calendarview_attrs.xml): app:month_view = class name of a MonthView
// subclass that draws the days; app:select_mode = single_mode (default) or range_mode.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    /**
     * This stub keeps no minimum or maximum date or range size, so onCalendarSelectOutOfRange and
     * onSelectOutOfRange are never called; the library calls them when a pick goes past its set
     * limits.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final int RANGE_MODE = 2;

    private final MonthView monthView;
    private final boolean rangeMode;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final List<Calendar> shown = new ArrayList<>();
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthViewClass = null;
        int selectMode = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) monthViewClass = attrs.getAttributeValue(i);
            if ("select_mode".equals(attrs.getAttributeName(i))) selectMode = attrs.getAttributeIntValue(i, 0);
        }
        rangeMode = selectMode == RANGE_MODE;
        monthView = createMonthView(context, monthViewClass);
        monthView.calendarView = this;

        LinearLayout weekBar = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.GRAY);
            label.setPadding(0, 12, 0, 12);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Calendar today = today();
        showMonth(today.getYear(), today.getMonth(), false);
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className == null) return new MonthView.Default(context);
        try {
            return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + className + " cannot be made", e);
        }
    }

    /** Colours of a picked day: its mark, and its number. */
    public void setThemeColor(int selectedThemeColor, int selectedTextColor) {
        monthView.mSelectedPaint.setColor(selectedThemeColor);
        monthView.mSelectTextPaint.setColor(selectedTextColor);
        monthView.invalidate();
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        monthView.invalidate();
    }

    public void scrollToCurrent() {
        Calendar today = today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay(), true);
    }

    /** Shows the month of the given day; in single mode that day becomes the picked one. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        if (!rangeMode) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.set(year, month - 1, 1);
            selected = new Calendar(year, month, Math.min(day, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        }
        // smoothScroll is ignored and the new month replaces the old at once, whereas the library
        // pages to it with an animation when the flag is true.
        showMonth(year, month, true);
    }

    public void scrollToPre(boolean smoothScroll) {
        // As in scrollToCalendar, smoothScroll has no effect here or in scrollToNext.
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1, true);
    }

    public void scrollToNext(boolean smoothScroll) {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1, true);
    }

    /** The picked day; today while none is picked. */
    public Calendar getSelectedCalendar() {
        return selected != null ? selected : today();
    }

    public void clearSingleSelect() {
        selected = null;
        monthView.invalidate();
    }

    /** Every day from the range's start to its end; only the start while no end is picked; empty without a start. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (rangeStart == null) return days;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
        Calendar last = rangeEnd != null ? rangeEnd : rangeStart;
        for (Calendar day = rangeStart; day.compareTo(last) <= 0; ) {
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            day = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
        }
        return days;
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        monthView.invalidate();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        // The given days are added to those already marked, whereas the library's setSchemeDate
        // replaces its whole map with the one passed in.
        schemes.putAll(schemeDates);
        monthView.invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        monthView.invalidate();
    }

    // ---- used by MonthView

    List<Calendar> shownDays() {
        return shown;
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    boolean isIntercepted(Calendar day) {
        return interceptListener != null && interceptListener.onCalendarIntercept(day);
    }

    boolean isPicked(Calendar day) {
        if (!rangeMode) return day.equals(selected);
        if (rangeStart == null) return false;
        return rangeEnd == null ? day.equals(rangeStart) : day.compareTo(rangeStart) >= 0 && day.compareTo(rangeEnd) <= 0;
    }

    void onDayClick(Calendar day) {
        if (isIntercepted(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (!rangeMode) {
            selected = day;
        } else if (rangeStart == null || rangeEnd != null || day.compareTo(rangeStart) < 0) {
            rangeStart = day;
            rangeEnd = null;
            if (rangeSelectListener != null) rangeSelectListener.onCalendarRangeSelect(day, false);
        } else {
            rangeEnd = day;
            if (rangeSelectListener != null) rangeSelectListener.onCalendarRangeSelect(day, true);
        }
        if (!day.isCurrentMonth()) showMonth(day.getYear(), day.getMonth(), true);
        else monthView.invalidate();
    }

    /** Lays out the 42 days of the month's grid, starting on the Sunday on or before its first day. */
    private void showMonth(int year, int month, boolean notify) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        Calendar today = today();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks always start on Sunday in this stub, whereas the library lets the layout choose
        // the first weekday.
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        shown.clear();
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.equals(today));
            shown.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.invalidate();
        if (notify && changed && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }
}
