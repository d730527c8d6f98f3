/*
 * Wraps a list of course specs.
 */
package com.prilavia.teacherApp.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CombCourseRsp {
    /**
     * Gson maps the JSON key combinationCourseSpecsPoList onto dataList.
     */
    @SerializedName("combinationCourseSpecsPoList")
    private List<CombCourseSpecsEntity>  dataList;
}
