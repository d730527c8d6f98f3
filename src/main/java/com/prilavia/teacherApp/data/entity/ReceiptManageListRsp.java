/*
 * Wraps a list of invoice records that Gson fills from a response body.
 */
package com.prilavia.teacherApp.data.entity;

import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiptManageListRsp {

    /**
     * Gson maps the JSON key "shoppingList" onto this field, whatever the field itself is called.
     */
    @SerializedName("shoppingList")
    private List<InvoiceEntity> dataList;

    public void setDataList(List<InvoiceEntity> dataList) {
        this.dataList = dataList;
    }

    public List<InvoiceEntity> getDataList() {
        return dataList;
    }
}
