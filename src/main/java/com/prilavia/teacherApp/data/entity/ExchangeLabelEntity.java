/*
 * Represents a label node for a picker wheel; child labels nest as the same type in list, and both
 * picker interfaces show labelName as text.
 */
package com.prilavia.teacherApp.data.entity;

import com.yiyu.byrun.pickerview.entity.IDynamicWheelItem;
import com.yiyu.byrun.wheelview.interfaces.IPickerViewData;

import java.util.List;

import lombok.Data;

@Data
public class ExchangeLabelEntity implements IDynamicWheelItem, IPickerViewData {
    private String labelId;
    private String labelName;
    private List<ExchangeLabelEntity> list;
    /**
     * Defaults to true, so a label with children offers a next level unless this is set false; the
     * hand-written isLoadNext below takes the place of the getter Lombok would generate.
     */
    private boolean isLoadNext = true;

    // Only loads the next level when there are child labels
    @Override
    public boolean isLoadNext() {
        return getList() != null && !getList().isEmpty() && isLoadNext;
    }


    @Override
    public List<ExchangeLabelEntity> getNextItems() {
        // Returns null rather than the children; the nested labels are reachable through getList.
        return null;
    }

    @Override
    public String getShowText() {
        return labelName;
    }

    @Override
    public String getPickerViewText() {
        return labelName;
    }
}
