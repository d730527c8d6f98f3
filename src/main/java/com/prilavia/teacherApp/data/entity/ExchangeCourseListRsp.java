/*
 * Wraps a parsed response whose JSON "list" array holds exchange course rows.
 */
package com.prilavia.teacherApp.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ExchangeCourseListRsp {
    @SerializedName("list")
    private List<ExchangeCourseEntity> dataList;
}
