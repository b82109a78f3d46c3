package com.cyradex.autoparts.supplier.beans.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A page of the supplier's sales orders (saleOrders; the claims list has the same page shape). */
public class OrderListBean {
    @SerializedName("current")
    public int pageNo;
    @SerializedName("size")
    public int pageSize;
    @SerializedName("total")
    public int sum;
    @SerializedName("records")
    public List<OrderItemBean> list;
}
