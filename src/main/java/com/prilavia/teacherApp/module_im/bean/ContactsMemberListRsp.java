/*
 * A Gson response body whose JSON "data" array becomes a list of MemberEntity; the list stays null
 * if that key is absent.
 */
package com.prilavia.teacherApp.module_im.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactsMemberListRsp {
    @SerializedName("data")
    private List<MemberEntity> dataList;

    public void setDataList(List<MemberEntity> dataList) {
        this.dataList = dataList;
    }

    public List<MemberEntity> getDataList() {
        return dataList;
    }
}
