/*
 * Carries three string values that are set only through the constructor; the class offers no
 * getters or setters.
 */
package com.prilavia.teacherApp.module_me.invoice_manage.model;

public class AddInvoiceEntity {
    private String price;
    private String shoppingId;
    private String payTime;

    public AddInvoiceEntity(String price, String shoppingId, String payTime) {
        this.price = price;
        this.shoppingId = shoppingId;
        this.payTime = payTime;
    }
}
