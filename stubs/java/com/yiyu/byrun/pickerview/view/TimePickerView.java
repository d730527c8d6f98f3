// Stand-in for the PickerView fork (com.yiyu.byrun.pickerview): wheels for year, month, day (and hour, minute,
// second where the type asks), kept within the date range.
package com.yiyu.byrun.pickerview.view;

import android.content.Context;

import com.yiyu.byrun.pickerview.listener.CustomListener;
import com.yiyu.byrun.pickerview.listener.OnTimeSelectListener;
import com.yiyu.byrun.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[6];
    // The first value each wheel shows, e.g. the start year or 1 for days.
    private final int[] first = new int[6];
    private final Calendar chosen = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          boolean[] type, boolean centerLabel, Calendar date, Calendar start, Calendar end) {
        super(context, layoutRes, customListener, "timepicker");
        this.listener = listener;
        this.start = start;
        this.end = end;
        if (date != null) chosen.setTimeInMillis(date.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel(null, 0, false);
            wheels[i].setLabel(LABELS[i], centerLabel);
            if (!type[i]) wheels[i].setVisibility(WheelView.GONE);
            int field = i;
            wheels[i].setOnItemSelectedListener(index -> {
                set(field, first[field] + index);
                fill();
            });
        }
        fill();
    }

    private void set(int wheel, int value) {
        if (wheel == 2) {
            chosen.set(Calendar.DAY_OF_MONTH, value);
            return;
        }
        // Changing the year or month keeps the day within the new month.
        int day = chosen.get(Calendar.DAY_OF_MONTH);
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        chosen.set(FIELDS[wheel], wheel == 1 ? value - 1 : value);
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** Clamps the chosen time into the range, then gives each wheel the values the range allows. */
    private void fill() {
        if (start != null && chosen.before(start)) chosen.setTimeInMillis(start.getTimeInMillis());
        if (end != null && chosen.after(end)) chosen.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int value = chosen.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            int min = i == 0 ? 1900 : i == 1 || i == 2 ? 1 : 0;
            int max = i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? chosen.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59;
            if (atStart && start != null) min = Math.max(min, start.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            if (atEnd && end != null) max = Math.min(max, end.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            List<String> values = new ArrayList<>();
            for (int v = min; v <= max; v++) values.add(String.valueOf(v));
            first[i] = min;
            wheels[i].setItems(values);
            wheels[i].setCurrentItem(value - min);
            atStart &= start != null && value == min;
            atEnd &= end != null && value == max;
        }
    }

    @Override
    public void returnData() {
        if (listener != null) listener.onTimeSelect(chosen.getTime(), content);
    }
}
