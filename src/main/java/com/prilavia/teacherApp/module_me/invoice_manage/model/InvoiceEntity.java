package com.prilavia.teacherApp.module_me.invoice_manage.model;

import com.prilavia.teacherApp.data.entity.ReceiptManageEntity;

/**
 * An order that can be invoiced (ReceiptManageListRsp) or an invoice's line (ReceiptManageDetailRsp).
 * Amounts are decimal Strings. checked is the client-side selection. It is the receipt screens'
 * ReceiptManageEntity too, whose price, payTime and createTime it shares.
 */
public class InvoiceEntity extends ReceiptManageEntity {
    private String id;
    private String orderNo;
    private String orderType;
    private String invoiceHeader;
    private String amount;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
