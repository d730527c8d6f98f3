/*
 * Wrapper carrying one BankInfoEntity.
 */
package com.prilavia.teacherApp.data.entity;

import com.google.gson.annotations.SerializedName;

public class BankInfoRsp {
    /**
     * Gson fills this field from the JSON key userMap, not from data.
     */
    @SerializedName("userMap")
    private BankInfoEntity data;

    public void setData(BankInfoEntity data) {
        this.data = data;
    }

    public BankInfoEntity getData() {
        return data;
    }
}
