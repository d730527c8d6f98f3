// Stand-in for the PickerView fork (com.yiyu.byrun.pickerview): sets up a TimePickerView.
package com.yiyu.byrun.pickerview.builder;

import android.content.Context;

import com.yiyu.byrun.pickerview.listener.CustomListener;
import com.yiyu.byrun.pickerview.listener.OnTimeSelectListener;
import com.yiyu.byrun.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean[] type = {true, true, true, false, false, false};
    private boolean centerLabel = true;
    private Calendar date;
    private Calendar start;
    private Calendar end;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** A range that starts at the given time and runs to the wheels' last year. */
    public TimePickerBuilder setRangDate(Calendar startDate) {
        return setRangDate(startDate, null);
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.start = startDate;
        this.end = endDate;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /** Which of year, month, day, hour, minute and second get a wheel. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Whether the unit shows after the chosen value only, or after every value. */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, layoutRes, customListener, type, centerLabel, date, start, end);
    }
}
