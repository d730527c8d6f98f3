/*
 * Gson fills three parts: an int member count, one nested SumDataEntity of totals, and a list of
 * TeacherDataEntity rows. The sample comment below gives the expected JSON shape.
 */
package com.prilavia.teacherApp.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherDataRsp {

    /**
     * allMember : 1006
     * sumData : {"sumMoney":1003,"sumAddMember":5,"sumOrderCount":8}
     * teacherData : [{"courseCount":180,"courseName":"生难知","createTime":"2017-09-27 21:15:26","date":"20170920","dayMoney":"10000","dayOrderCount":50,"orderCount":1200,"remainDays":2,"totalMoney":"180","totalOrderCount":1000}]
     */

    private int allMember;
    /**
     * Gson fills this from the nested sumData object. It stays null if that key is missing.
     */
    private SumDataEntity sumData;
    /**
     * The row list arrives under "teacherData", and the annotation lets the field keep the generic
     * name dataList.
     */
    @SerializedName("teacherData")
    private List<TeacherDataEntity> dataList;

    public void setAllMember(int allMember) {
        this.allMember = allMember;
    }

    /**
     * Returns 0 when the value was absent, because allMember is a primitive int.
     */
    public int getAllMember() {
        return allMember;
    }

    public void setSumData(SumDataEntity sumData) {
        this.sumData = sumData;
    }

    public SumDataEntity getSumData() {
        return sumData;
    }

    public void setDataList(List<TeacherDataEntity> dataList) {
        this.dataList = dataList;
    }

    public List<TeacherDataEntity> getDataList() {
        return dataList;
    }

}
