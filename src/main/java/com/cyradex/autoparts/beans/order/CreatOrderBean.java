/*
 * Holds the checkout preview for an order about to be made. The top level carries the totals, the
 * on-account flag, the default delivery address and a flat parts list, while cartList splits the
 * same order into one CartListBean per supplier, each with its own parts, delivery choice, fee and
 * note. Every field is private with a getter. The only setter is CartListBean.setRemark, so each
 * supplier's note is the one value the app writes back before the order is sent.
 */
package com.cyradex.autoparts.beans.order;

import java.util.List;

/**
 * An order about to be made: its total, the default delivery address, whether it may go on
 * account, and the parts grouped by supplier (cartList).
 */
public class CreatOrderBean {
    /**
     * Both amounts are doubles, so sums built from them can carry binary rounding; format them
     * before display.
     */
    private double total;
    private double totalPrice;
    private int accountPay;
    private String id;
    private String receiveName;
    private String receiveEmpPhone;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String detailAddress;
    private String remark;
    private List<OrderItemContent> list;
    private List<CartListBean> cartList;

    public double getTotal() {
        return total;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Returns the raw int and not a boolean despite the "is" name, so callers compare the code
     * themselves.
     */
    public int isAccountPay() {
        return accountPay;
    }

    public String getId() {
        return id;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveEmpPhone() {
        return receiveEmpPhone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getRemark() {
        return remark;
    }

    public List<OrderItemContent> getList() {
        return list;
    }

    public List<CartListBean> getCartList() {
        return cartList;
    }

    /** One supplier's part of the order: its parts, its delivery and the buyer's note to it. */
    public static class CartListBean {
        private String orgId;
        private String name;
        private String transportType;
        private double transportFee;
        private String remark;
        private List<OrderItemContent> list;

        public String getOrgId() {
            return orgId;
        }

        public String getName() {
            return name;
        }

        public String getTransportType() {
            return transportType;
        }

        public double getTransportFee() {
            return transportFee;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Lets the order screen keep the buyer's note per supplier, so each supplier's remark is
         * kept apart.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<OrderItemContent> getList() {
            return list;
        }
    }
}
