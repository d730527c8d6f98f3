// Stand-in for the PickerView fork (com.yiyu.byrun.pickerview): an option that brings the options of the next wheel.
package com.yiyu.byrun.pickerview.entity;

import java.util.List;

public interface IDynamicWheelItem {
    /** Whether the next wheel shows getNextItems() while this option is chosen. */
    boolean isLoadNext();

    List<? extends IDynamicWheelItem> getNextItems();

    String getShowText();
}
