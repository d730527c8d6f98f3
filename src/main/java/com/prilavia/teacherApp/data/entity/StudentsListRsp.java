/*
 * Wraps a list of student entities that Gson fills from a response body.
 */
package com.prilavia.teacherApp.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentsListRsp {

    /**
     * Gson reads this list from the JSON key "students".
     */
    @SerializedName("students")
    private List<StudentEntity> dataList;

    public void setDataList(List<StudentEntity> dataList) {
        this.dataList = dataList;
    }

    public List<StudentEntity> getDataList() {
        return dataList;
    }
}
