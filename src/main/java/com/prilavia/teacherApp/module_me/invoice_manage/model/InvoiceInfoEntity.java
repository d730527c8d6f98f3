/*
 * Holds five plain String fields for an invoice's email, header, type, tax number and insType,
 * with pass-through getters and setters that store whatever they are given, null included.
 */
package com.prilavia.teacherApp.module_me.invoice_manage.model;

public class InvoiceInfoEntity {
    /**
     * This field is named email, whereas InvoiceDetailInfoEntity names its email field
     * emailaddress.
     */
    private String email;
    private String invoiceHeader;
    private String invoiceType;
    private String taxNum;
    private String insType;

    public String getInsType() {
        return insType;
    }

    public void setInsType(String insType) {
        this.insType = insType;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }
}
