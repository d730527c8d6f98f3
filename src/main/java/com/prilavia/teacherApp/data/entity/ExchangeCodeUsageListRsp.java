/*
 * Wraps a parsed response whose JSON "list" array holds exchange record entries.
 */
package com.prilavia.teacherApp.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ExchangeCodeUsageListRsp {
    @SerializedName("list")
    private List<ExchangeRecordEntity> dataList;
}
