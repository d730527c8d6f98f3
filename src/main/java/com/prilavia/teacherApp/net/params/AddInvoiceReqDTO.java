/*
 * Bundles two lists for adding an invoice, the invoice item entries and the receipt details, each
 * set and read through plain accessors.
 */
package com.prilavia.teacherApp.net.params;

import com.prilavia.teacherApp.data.entity.ReceiptManageEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.AddInvoiceEntity;

import java.util.List;

public class AddInvoiceReqDTO {
    private List<AddInvoiceEntity> invoiceItemList;
    private List<ReceiptManageEntity> invoiceDetail;

    public void setInvoiceItemList(List<AddInvoiceEntity> invoiceItemList) {
        this.invoiceItemList = invoiceItemList;
    }

    public List<AddInvoiceEntity> getInvoiceItemList() {
        return invoiceItemList;
    }

    /**
     * Only the reference is stored, so later changes to the caller's list show up in this request;
     * a list never set stays null.
     */
    public void setInvoiceDetail(List<ReceiptManageEntity> data) {
        this.invoiceDetail = data;
    }

    public List<ReceiptManageEntity> getInvoiceDetail() {
        return invoiceDetail;
    }

}
