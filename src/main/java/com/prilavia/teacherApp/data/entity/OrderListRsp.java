/*
 * Wraps a list of order entities that Gson fills from a response body, with one getter and one
 * setter.
 */
package com.prilavia.teacherApp.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListRsp {

    /**
     * The JSON key is "shopping", so renaming the Java field keeps the mapping intact.
     */
    @SerializedName("shopping")
    private List<OrderEntity> dataList;

    public void setDataList(List<OrderEntity> dataList) {
        this.dataList = dataList;
    }

    public List<OrderEntity> getDataList() {
        return dataList;
    }
}
