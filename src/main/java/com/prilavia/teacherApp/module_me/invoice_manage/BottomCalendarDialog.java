/*
 * A bottom dialog that lets the user pick a date range on a CalendarView and passes its first and
 * last day to a TimePickListener. getContentView inflates the layout, sets the calendar's theme
 * colors, clears any earlier range and scrolls to today's month. It then calls initCalendarView,
 * which wires the header label, the year and month buttons, confirm and cancel. The month listener
 * keeps showYear and showMonth in step with the page on screen, and the year buttons read them to
 * jump by one year. Confirm does nothing until a range has been selected.
 */
package com.prilavia.teacherApp.module_me.invoice_manage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prilavia.teacherApp.R;
import com.prilavia.teacherApp.module_im.view.BaseBottomDialog;
import com.haibin.calendarview.CalendarView;

import java.util.Calendar;
import java.util.List;

public class BottomCalendarDialog extends BaseBottomDialog {

    public BottomCalendarDialog(Context context){
        super(context);
    }

    @Override
    protected View getContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_picker_calendar, null);

        calendarView = (CalendarView) contentView.findViewById(R.id.calendarView);
        calendarView.setThemeColor(0xFFEDF6FF,0xFF2D8FF0);
        // Clearing first makes each newly built content view start with no range, and
        // scrollToCurrent opens on today's month.
        calendarView.clearSelectRange();
        calendarView.scrollToCurrent();
        calendarView.getCurYear();

        initCalendarView(contentView);

        return contentView;
    }

    /**
     * Assigned in getContentView before initCalendarView runs, because every listener set up there
     * reads this field.
     */
    CalendarView calendarView;

    private void initCalendarView(View view) {

        TextView tv_calendar_year = view.findViewById(R.id.year_txt);
        // One-element arrays because lambdas may only capture effectively final locals; they hold
        // the shown year and month, starting at the calendar's current ones.
        int[] showYear = {calendarView.getCurYear()};
        int[] showMonth = {calendarView.getCurMonth()};

        Calendar calendar = Calendar.getInstance();
        // java.util.Calendar.MONTH is zero-based, so 1 is added: a value of 2 is shown as 3.
        tv_calendar_year.setText(calendar.get(Calendar.YEAR) + "年 " + (calendar.get(Calendar.MONTH) + 1) + "月");

        // The range callbacks do nothing; the chosen range is read only when confirm is pressed.
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMaxRange) {

            }

            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {

            }
        });

        // Besides the label, this remembers the page so the year buttons keep the month the user
        // has moved to.
        calendarView.setOnMonthChangeListener((year, month) -> {
            tv_calendar_year.setText(year + "年 " + month + "月");

            showYear[0] = year;
            showMonth[0] = month;
        });

        calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
                // Returning false blocks no day, so every day stays selectable.
                return false;
            }

            @Override
            public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

            }
        });


        //调转到上一年
        view.findViewById(R.id.scroll_per_year).setOnClickListener(v -> calendarView.post(new Runnable() {
            @Override
            public void run() {
                // From year Y and month M this scrolls to day 1 of month M in year Y-1. Posting to
                // the view runs the scroll after its pending work; the month listener then updates
                // showYear.
                calendarView.scrollToCalendar(showYear[0] - 1, showMonth[0], 1, true);
            }
        }));
        //调转到下一年
        view.findViewById(R.id.scroll_next_year).setOnClickListener(v -> calendarView.post(new Runnable() {
            @Override
            public void run() {
                calendarView.scrollToCalendar(showYear[0] + 1, showMonth[0], 1, true);
            }
        }));

        //跳转到上一月
        view.findViewById(R.id.scroll_per_month).setOnClickListener(v -> calendarView.post(() -> calendarView.scrollToPre(true)));
        //跳转到下一月
        view.findViewById(R.id.scroll_next_month).setOnClickListener(v -> calendarView.post(() -> calendarView.scrollToNext(true)));


        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            List<com.haibin.calendarview.Calendar> calendars = calendarView.getSelectCalendarRange();

            // A null or empty selection returns without dismissing, so the dialog stays open.
            if(calendars == null || calendars.size() == 0){return;}

            if(timePickListener != null){
                // Start and end are the first and last entries of the range as strings; with a
                // one-element list both are the same.
                timePickListener.Select(calendars.get(0).toString(),calendars.get(calendars.size()-1).toString());
            }

            // Closes the dialog whether or not a listener was set.
            dismiss();
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Cancel returns the calendar to today's month and closes without calling the
            // listener.
            calendarView.post(() -> calendarView.scrollToCurrent());
            dialog.dismiss();
        });
    }


    /**
     * Receives the start and end of the range as the strings built on confirm.
     */
    public interface TimePickListener{
        void Select(String start,String end);
    }


    /**
     * May be null; confirm then only closes the dialog.
     */
    private TimePickListener timePickListener;

    public void setTimePickListener(TimePickListener timePickListener) {
        this.timePickListener = timePickListener;
    }

    public TimePickListener getTimePickListener() {
        return timePickListener;
    }
}
