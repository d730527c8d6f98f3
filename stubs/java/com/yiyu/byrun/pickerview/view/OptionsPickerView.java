// Stand-in for the PickerView fork (com.yiyu.byrun.pickerview): one to three linked option wheels; the second
// wheel shows the options belonging to the first wheel's choice.
package com.yiyu.byrun.pickerview.view;

import android.content.Context;

import com.yiyu.byrun.pickerview.entity.IDynamicWheelItem;
import com.yiyu.byrun.pickerview.listener.CustomListener;
import com.yiyu.byrun.pickerview.listener.OnOptionsSelectListener;
import com.yiyu.byrun.wheelview.interfaces.IPickerViewData;
import com.yiyu.byrun.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final int selectOption;
    private List<T> options1Items;
    private List<List<T>> options2Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener,
                             WheelView.DividerType dividerType, int dividerColor, boolean[] cyclic, int selectOption) {
        super(context, layoutRes, customListener, "optionspicker");
        this.listener = listener;
        this.selectOption = selectOption;
        wheel1 = addWheel(dividerType, dividerColor, cyclic[0]);
        wheel2 = addWheel(dividerType, dividerColor, cyclic[1]);
        wheel2.setVisibility(WheelView.GONE);
        wheel1.setOnItemSelectedListener(index -> showSecond(index, 0));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        wheel1.setItems(texts(options1Items));
        wheel1.setCurrentItem(selectOption);
        showSecond(wheel1.getCurrentItem(), 0);
    }

    /** The second wheel's options for a choice of the first: from the given lists, or brought by the option itself. */
    private void showSecond(int first, int selected) {
        List<?> next = null;
        if (options2Items != null && first < options2Items.size()) {
            next = options2Items.get(first);
        } else if (options1Items != null && first < options1Items.size() && options1Items.get(first) instanceof IDynamicWheelItem) {
            IDynamicWheelItem item = (IDynamicWheelItem) options1Items.get(first);
            if (item.isLoadNext()) next = item.getNextItems();
        }
        wheel2.setVisibility(next == null || next.isEmpty() ? WheelView.GONE : WheelView.VISIBLE);
        wheel2.setItems(texts(next));
        wheel2.setCurrentItem(selected);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items == null) return texts;
        for (Object item : items) {
            texts.add(item instanceof IDynamicWheelItem ? ((IDynamicWheelItem) item).getShowText()
                    : item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        return texts;
    }

    @Override
    public void returnData() {
        if (listener != null) listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), 0, content);
    }
}
