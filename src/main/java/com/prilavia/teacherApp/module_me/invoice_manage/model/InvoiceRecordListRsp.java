/*
 * Wraps a list of invoice records; Gson's SerializedName maps the JSON key invoiceRecords onto
 * dataList, so renaming the field does not change the key.
 */
package com.prilavia.teacherApp.module_me.invoice_manage.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceRecordListRsp {
    @SerializedName(value = "invoiceRecords")
    private List<InvoiceRecordEntity> dataList;

    public void setDataList(List<InvoiceRecordEntity> dataList) {
        this.dataList = dataList;
    }

    public List<InvoiceRecordEntity> getDataList() {
        return dataList;
    }
}
