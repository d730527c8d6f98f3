package com.prilavia.teacherApp.module_me.invoice_manage.model;

/**
 * One invoice application of InvoiceRecordListRsp. status 1 to 4 are the review states shown by
 * InvoiceRecordAdapter; rejectReason is set when it was rejected.
 */
public class InvoiceRecordEntity {
    private String mainId;
    private String userName;
    private String price;
    private int status;
    private String rejectReason;
    private String updateTime;

    public String getMainId() {
        return mainId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
