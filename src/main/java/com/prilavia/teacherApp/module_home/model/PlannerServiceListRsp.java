/*
 * Wraps the planner service list response; SerializedName makes Gson bind the JSON key allServer
 * to dataList, so the field name differs from the key name.
 */
package com.prilavia.teacherApp.module_home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlannerServiceListRsp {

    @SerializedName("allServer")
    private List<PlannerServiceItemEntity> dataList;

    public void setDataList(List<PlannerServiceItemEntity> dataList) {
        this.dataList = dataList;
    }

    public List<PlannerServiceItemEntity> getDataList() {
        return dataList;
    }

}
