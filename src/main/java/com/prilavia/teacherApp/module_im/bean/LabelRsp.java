/*
 * A Gson response whose JSON "rows" array becomes a list of LabelItemEntity; it is null if "rows"
 * is missing.
 */
package com.prilavia.teacherApp.module_im.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabelRsp {
    @SerializedName("rows")
    private List<LabelItemEntity> dataList;

    public void setDataList(List<LabelItemEntity> dataList) {
        this.dataList = dataList;
    }

    public List<LabelItemEntity> getDataList() {
        return dataList;
    }
}
