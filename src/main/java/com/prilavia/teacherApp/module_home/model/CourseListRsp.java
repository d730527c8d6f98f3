/*
 * Wraps a course list response; the SerializedName annotation makes Gson bind the JSON key
 * courseList to the field dataList, which getDataList returns.
 */
package com.prilavia.teacherApp.module_home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseListRsp {

    @SerializedName("courseList")
    private List<CourseItemEntity> dataList;

    public void setDataList(List<CourseItemEntity> dataList) {
        this.dataList = dataList;
    }

    public List<CourseItemEntity> getDataList() {
        return dataList;
    }

}
