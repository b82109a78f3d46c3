/*
 * Holds an order id, its price and an integer accountPay value.
 */
package com.cyradex.autoparts.beans.order;

public class CheckOrderGuaZhangBean {
    public int accountPay;
    public double price;
    public String id;

}
