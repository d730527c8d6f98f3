/*
 * Pairs a course type code with its display name for a picker wheel, which shows only the name.
 */
package com.prilavia.teacherApp.data.entity;

import com.yiyu.byrun.wheelview.interfaces.IPickerViewData;

import lombok.Data;

@Data
public class ExchangeSimpleCourseEntity implements IPickerViewData {
    private String type;
    private String name;

    /**
     * Both values are required here, and with this constructor declared Lombok adds no no-argument
     * one.
     */
    public ExchangeSimpleCourseEntity(String type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
