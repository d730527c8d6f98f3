/*
 * Holds a day description and a list of CoursePlanItemEntity read from the JSON key
 * "planDetailList" into itemEntityList.
 */
package com.prilavia.teacherApp.module_im.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class planDayListRsp {
    private String                     dayDesc;

    @SerializedName("planDetailList")
    private List<CoursePlanItemEntity> itemEntityList;

}
