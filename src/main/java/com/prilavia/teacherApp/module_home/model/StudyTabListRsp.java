/*
 * Wraps the study tab response; SerializedName makes Gson bind the JSON key tabInfos to dataList,
 * which getDataList returns unchanged.
 */
package com.prilavia.teacherApp.module_home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudyTabListRsp {

    @SerializedName("tabInfos")
    private List<StudyTabEntity> dataList;

    public void setDataList(List<StudyTabEntity> dataList) {
        this.dataList = dataList;
    }

    public List<StudyTabEntity> getDataList() {
        return dataList;
    }

}
