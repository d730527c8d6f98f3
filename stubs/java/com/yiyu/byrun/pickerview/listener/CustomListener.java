// Stand-in for the PickerView fork (com.yiyu.byrun.pickerview): sets up the views of a picker's custom layout.
package com.yiyu.byrun.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
