// Stand-in for the PickerView fork (com.yiyu.byrun.pickerview): receives the positions chosen on the option wheels.
package com.yiyu.byrun.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
