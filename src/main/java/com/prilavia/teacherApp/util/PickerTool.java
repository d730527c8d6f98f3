/*
 * Shows year-month-day date picker dialogs with a custom layout that has Submit and Cancel
 * buttons, and hands the chosen Date to the listener. Both methods store the built picker in the
 * static pvCustomLunar, which the button handlers read when clicked, so they act on whichever
 * picker was built last. Submit calls returnData, which fires the select callback, then dismisses;
 * Cancel only dismisses. The second method also limits the range, from 1900-02-23 to 2100-12-31.
 */
package com.prilavia.teacherApp.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.prilavia.teacherApp.R;
import com.yiyu.byrun.pickerview.builder.TimePickerBuilder;
import com.yiyu.byrun.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class PickerTool {

    private static TimePickerView pvCustomLunar;

    /**
     * Opens on today and passes today as the single range date. A null listener makes a selection
     * do nothing.
     */
    public static void initLunarYMDPicker(Context mContext, final onTimePickerListener timePickerListener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        //设置日期范围
        Calendar startDate = Calendar.getInstance();

        pvCustomLunar = new TimePickerBuilder(mContext, (date, v) -> {
            if (timePickerListener != null)
                timePickerListener.onTimeSelect(date);
        })
                .setDate(selectedDate)
                .setRangDate(startDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar_foryearandmonth, v -> {
                    Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
                    Button btnCancel = (Button) v.findViewById(R.id.btnCancel);

                    btnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvCustomLunar.returnData();
                            pvCustomLunar.dismiss();
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvCustomLunar.dismiss();
                        }
                    });

                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();

        if (pvCustomLunar != null) {
            pvCustomLunar.show();
        }
    }

    public static void initLunarNormalYMDPicker(Context mContext, final onTimePickerListener listener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        //设置日期范围
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 is February and 11 is December.
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        pvCustomLunar = new TimePickerBuilder(mContext, (date, v) -> {
            if (listener != null)
                listener.onTimeSelect(date);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar_foryearandmonth, v -> {
                    Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
                    Button btnCancel = (Button) v.findViewById(R.id.btnCancel);

                    btnSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvCustomLunar.returnData();
                            pvCustomLunar.dismiss();
                        }
                    });
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvCustomLunar.dismiss();
                        }
                    });
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .build();

        if (pvCustomLunar != null) {
            pvCustomLunar.show();
        }
    }

    public interface onTimePickerListener {
        void onTimeSelect(Date date);
    }
}
