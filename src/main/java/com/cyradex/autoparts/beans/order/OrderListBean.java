/*
 * Holds one page of the order list: the page count in sum and the orders in list. Each ListBean
 * carries one order's status codes, total and picture URLs.
 */
package com.cyradex.autoparts.beans.order;

import java.util.List;

/**
 * A page of orders; sum is the number of pages.
 */
public class OrderListBean {
    private int sum;
    private List<ListBean> list;

    public int getSum() {
        return sum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** An order in the list: number, date, status, review status, type, total and pictures. */
    public static class ListBean {
        private String id;
        private String orderNum;
        private String createDate;
        /**
         * orderStatus and checkStatus are separate int codes, so an order has a progress state and
         * a review state side by side.
         */
        private int orderStatus;
        private int checkStatus;
        private int type;
        private double totalPrice;
        /**
         * partsNumber is sent as its own count and is not derived from img, which may hold fewer
         * pictures than parts.
         */
        private int partsNumber;
        private List<String> img;

        public String getId() {
            return id;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public int getType() {
            return type;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public int getPartsNumber() {
            return partsNumber;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
