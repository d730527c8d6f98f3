/*
 * Wraps a list of notice entities that Gson fills from a response body, with one getter and one
 * setter.
 */
package com.prilavia.teacherApp.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoticeListRsp {

    /**
     * Gson reads this list from the JSON key "rows", not from a key named after the field.
     */
    @SerializedName("rows")
    private List<NoticeEntity> dataList;

    public List<NoticeEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<NoticeEntity> dataList) {
        this.dataList = dataList;
    }
}
