/*
 * Pairs one InvoiceDetailInfoEntity with a list of InvoiceEntity records, both from the invoice
 * management module. The two fields are independent, and either may be null until it is set.
 */
package com.prilavia.teacherApp.data.entity;

import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceDetailInfoEntity;
import com.prilavia.teacherApp.module_me.invoice_manage.model.InvoiceEntity;

import java.util.List;

/**
 * Describe: 发票详情
 */
public class ReceiptManageDetailRsp {

    /**
     * Uses the same InvoiceEntity element type as ReceiptManageListRsp, so records from either
     * response can share display code.
     */
    private List<InvoiceEntity> invoiceDetail;
    private InvoiceDetailInfoEntity invoiceInfo;

    public void setInvoiceDetail(List<InvoiceEntity> invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    public List<InvoiceEntity> getInvoiceDetail() {
        return invoiceDetail;
    }

    public void setInvoiceInfo(InvoiceDetailInfoEntity invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public InvoiceDetailInfoEntity getInvoiceInfo() {
        return invoiceInfo;
    }
}
