/*
 * A Gson response that maps the JSON "rows" array onto a list of GroupEntity; it is null if "rows"
 * is absent.
 */
package com.prilavia.teacherApp.module_im.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendGroupListRsp {

    @SerializedName("rows")
    private List<GroupEntity> dataList;

    public void setDataList(List<GroupEntity> dataList) {
        this.dataList = dataList;
    }

    public List<GroupEntity> getDataList() {
        return dataList;
    }
}
