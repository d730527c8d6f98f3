/*
 * Wraps a parsed response whose JSON "list" array holds exchange code entries.
 */
package com.prilavia.teacherApp.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ExchangeListRsp {
    @SerializedName("list")
    private List<ExchangeCodeEntity> dataList;
}
