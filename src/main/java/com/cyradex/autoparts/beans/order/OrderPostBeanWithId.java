package com.cyradex.autoparts.beans.order;

import java.util.List;

/**
 * An order request: what is ordered from each supplier, and the delivery address.
 */
public class OrderPostBeanWithId {
    private final List<OrderPostBean> orderBodyList;
    private final String addressId;

    public OrderPostBeanWithId(List<OrderPostBean> orderBodyList, String addressId) {
        this.orderBodyList = orderBodyList;
        this.addressId = addressId;
    }
}
