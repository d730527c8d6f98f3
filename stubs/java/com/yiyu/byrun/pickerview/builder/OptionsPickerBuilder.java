// Stand-in for the PickerView fork (com.yiyu.byrun.pickerview): sets up an OptionsPickerView.
package com.yiyu.byrun.pickerview.builder;

import android.content.Context;

import com.yiyu.byrun.pickerview.listener.CustomListener;
import com.yiyu.byrun.pickerview.listener.OnOptionsSelectListener;
import com.yiyu.byrun.pickerview.view.OptionsPickerView;
import com.yiyu.byrun.wheelview.view.WheelView;

public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private WheelView.DividerType dividerType;
    private int dividerColor;
    private boolean[] cyclic = {false, false, false};
    private int selectOption;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
        return this;
    }

    /** The stand-in always shows the picker over the activity's window. */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        this.selectOption = option1;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, layoutRes, customListener, dividerType, dividerColor, cyclic, selectOption);
    }
}
