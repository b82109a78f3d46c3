/*
 * Holds one page of after-sale return orders as Gson fills it. The paging numbers and the record
 * list come from the keys current, size, total and records, and each record is a flat row of
 * public fields.
 */
package com.cyradex.autoparts.supplier.beans.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AfterSaleOrderListBean {
    @SerializedName("current")
    public int pageNo;
    @SerializedName("size")
    public int pageSize;
    @SerializedName("total")
    public int sum;
    @SerializedName("records")
    public List<AfterSaleOrderItemBean> list;

    public static class AfterSaleOrderItemBean {
        public String createDate;
        public String id;
        public String orderNum;
        public String senderOrgId;
        public String senderOrgName;
        public int returnStatus;
        public double returnAmount;
        public int totalNumberParts;
    }
}
