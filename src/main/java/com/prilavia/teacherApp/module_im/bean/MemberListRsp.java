/*
 * A Gson response whose JSON "rows" array becomes a list of MemberEntity, while
 * ContactsMemberListRsp reads "data".
 */
package com.prilavia.teacherApp.module_im.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberListRsp {

    @SerializedName("rows")
    private List<MemberEntity> dataList;

    public void setDataList(List<MemberEntity> dataList) {
        this.dataList = dataList;
    }

    public List<MemberEntity> getDataList() {
        return dataList;
    }
}
