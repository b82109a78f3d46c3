package com.cyradex.autoparts.beans.order;

import java.util.List;

/**
 * An order request from the cart: what is ordered from each supplier, the delivery address and
 * the invoice type wanted.
 */
public class OrderPostBeanWithIdWithInvoice {
    private final List<OrderPostBean> orderBodyList;
    private final String addressId;
    private final int invoiceType;

    public OrderPostBeanWithIdWithInvoice(List<OrderPostBean> orderBodyList, String addressId, int invoiceType) {
        this.orderBodyList = orderBodyList;
        this.addressId = addressId;
        this.invoiceType = invoiceType;
    }
}
