/*
 * Wraps a list of team user entities that Gson fills from a response body.
 */
package com.prilavia.teacherApp.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamUserListRsp {

    /**
     * Gson reads this list from the JSON key "accountList", not from a key named after the field.
     */
    @SerializedName("accountList")
    private List<TeamUserEntity> dataList;

    public void setDataList(List<TeamUserEntity> dataList) {
        this.dataList = dataList;
    }

    public List<TeamUserEntity> getDataList() {
        return dataList;
    }
}
