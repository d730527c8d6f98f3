/*
 * Holds the detail fields of one invoice record as plain mutable data: every field has a getter
 * and setter that just read or replace it, with no checks or conversion.
 */
package com.prilavia.teacherApp.module_me.invoice_manage.model;

public class InvoiceDetailInfoEntity {
    private String emailaddress;
    private String invoiceNum;
    private String invoiceHeader;
    private String reInvoiceReason;
    private String rejectReason;
    private String invoiceImage;
    /**
     * price is kept as text; nothing here parses or checks it, so any numeric handling is up to
     * the code that reads it.
     */
    private String price;
    private String invoiceType;
    private String memberType;
    /**
     * status is the only int field, so when it is never set it reads 0, while every unset String
     * field reads null.
     */
    private int status;
    private String mainId;
    private String taxNum;
    private String userName;
    private String updateTime;

    /**
     * The setters store null and empty strings as they come, so code that displays these values
     * has to handle both.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * This accessor pair keeps the field's spelling emailaddress, unlike the email field of
     * InvoiceInfoEntity.
     */
    public String getEmailaddress() {
        return emailaddress;
    }

    public void setEmailaddress(String emailaddress) {
        this.emailaddress = emailaddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getInvoiceNum() {
        return invoiceNum;
    }

    public void setInvoiceNum(String invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public String getReInvoiceReason() {
        return reInvoiceReason;
    }

    public void setReInvoiceReason(String reInvoiceReason) {
        this.reInvoiceReason = reInvoiceReason;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getInvoiceImage() {
        return invoiceImage;
    }

    public void setInvoiceImage(String invoiceImage) {
        this.invoiceImage = invoiceImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is stored; no range of valid status values is enforced here.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
