package com.prilavia.teacherApp.module_me.invoice_manage.model;

/**
 * An order that can be invoiced (ReceiptManageListRsp) or an invoice's line (ReceiptManageDetailRsp).
 * Amounts are decimal Strings. checked is the client-side selection.
 */
public class InvoiceEntity {
    private String id;
    private String orderNo;
    private String orderType;
    private String invoiceHeader;
    private String amount;
    private String price;
    private String payTime;
    private String createTime;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrice() {
        return price;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
