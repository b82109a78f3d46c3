package com.cyradex.autoparts.supplier.beans.order;

/** A sales order row: status 20 waits for delivery, where checkStatus 10 is a cancel under review. */
public class OrderItemBean {
    public String id;
    public String orderNum;
    public String consigneeOrgnazationName;
    public int totalNumberParts;
    public String createDate;
    public Integer orderStatus;
    public Integer checkStatus;
}
