// Stand-in for the PickerView fork (com.yiyu.byrun.pickerview): receives the date chosen on the time wheels.
package com.yiyu.byrun.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
