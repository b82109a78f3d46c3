package com.cyradex.autoparts.beans.order;

import java.util.List;

/**
 * The orders made, the amount to pay for them, and whether they may be paid on account.
 */
public class GetOrderIdBean {
    private List<String> orderId;
    private double totalPrice;
    private int accountPay;

    public List<String> getOrderId() {
        return orderId;
    }

    public void setOrderId(List<String> orderId) {
        this.orderId = orderId;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int isAccountPay() {
        return accountPay;
    }
}
