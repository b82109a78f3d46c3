/*
 * Models an order-detail response that Gson deserializes from nested JSON objects. The outer bean
 * links three parts: the order's main record under orderMainVO, shipping and seller data under
 * saleInfoVO, and the part lines under orderDetailList as OrderItemContent2 items. Alongside these
 * it keeps an int accountPay, a display status and a list of part image strings. Each JSON key is
 * bound by an @SerializedName annotation, so the Java field names can differ from the server's
 * names. Almost every member is a plain accessor; the few exceptions are noted where they occur.
 */
package com.cyradex.autoparts.beans.order;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsBean {

    /**
     * Filled from the JSON object saleInfoVO; null if the response lacks it.
     */
    @SerializedName("saleInfoVO")
    private ConsignerBean consignerBean;

    /**
     * Stored as an int and exposed through isAccountPay, which returns the raw number rather than
     * a boolean.
     */
    private int accountPay;

    /**
     * Filled from orderMainVO. It holds the order's status, prices, delivery address and
     * identifiers.
     */
    @SerializedName("orderMainVO")
    private OrderDetailBeanBean orderDetailBean;

    /**
     * Filled from orderDetailList. Each entry is an OrderItemContent2 part line.
     */
    @SerializedName("orderDetailList")
    private List<OrderItemContent2> accessoriesBeanList;

    private int displayStatus;
    /**
     * Starts as an empty ArrayList, so the getter returns a list even before anything is assigned.
     * A setter call, or deserialized data, can still replace it with another list or null.
     */
    private List<String> partsImgList = new ArrayList<>();

    public ConsignerBean getConsignerBean() {
        return consignerBean;
    }

    public void setConsignerBean(ConsignerBean consignerBean) {
        this.consignerBean = consignerBean;
    }

    public OrderDetailBeanBean getOrderDetailBean() {
        return orderDetailBean;
    }

    public void setOrderDetailBean(OrderDetailBeanBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }

    public List<OrderItemContent2> getAccessoriesBeanList() {
        return accessoriesBeanList;
    }

    public void setAccessoriesBeanList(List<OrderItemContent2> accessoriesBeanList) {
        this.accessoriesBeanList = accessoriesBeanList;
    }

    /**
     * Returns the int accountPay unchanged; callers compare the number themselves.
     */
    public int isAccountPay(){
        return accountPay;
    }

    public void setAccountPay(int isAccountPay){
        this.accountPay = isAccountPay;
    }

    /**
     * The order's main record. Status codes, pay and invoice types are ints, and address ids mix
     * int (province) with long (city, area).
     */
    public static class OrderDetailBeanBean{

        private int checkStatus;
        private String createDate;
        private long deliveryAreaId;
        private String deliveryAreaName;
        private long deliveryCityId;
        private String deliveryCityName;
        private String deliveryDetailAddress;
        private int deliveryProvinceId;
        private String deliveryProvinceName;
        private String deliveryPhone;
        private String deliverior;
        private String id;
        private int invoiceType;
        private String orderId;
        private String orderNum;
        private String organizationEmployeeId;
        private int payType;
        private int orderStatus;
        private String refusalCause;

        private double totalManagePrice;
        private double totalPrice;
        /**
         * Explicitly 0, so an order whose JSON omits transportFee reports no fee.
         */
        private double transportFee = 0;
        private String transportType;
        private int type;
        private int totalNumberParts;

        /**
         * Gson fills this from the JSON key inquiryCode.
         */
        @SerializedName("inquiryCode")
        private String inquiryNo;
        private String erpOrderNum;

        private String quoteId;

        public String getQuoteId() {
            return quoteId;
        }

        public void setQuoteId(String quoteId) {
            this.quoteId = quoteId;
        }

        public void setErpOrderNum(String erpOrderNum) {
            this.erpOrderNum = erpOrderNum;
        }

        public String getErpOrderNum(){
            return erpOrderNum;
        }

        public int getType(){return type;}

        public void setType(int type){
            this.type = type;
        }

        public double getTotalManagePrice() {
            return totalManagePrice;
        }

        public void setTotalManagePrice(double totalManagePrice) {
            this.totalManagePrice = totalManagePrice;
        }

        public double getTransportFee() {
            return transportFee;
        }

        public void setTransportFee(double transportFee) {
            this.transportFee = transportFee;
        }

        public String getTransportType() {
            return transportType;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        public int getTotalNumberParts() {
            return totalNumberParts;
        }

        public void setTotalNumberParts(int totalNumberParts) {
            this.totalNumberParts = totalNumberParts;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        /**
         * Returns the id field, not orderId, so it always yields the same value as getId. The
         * orderId written by setOrderId is stored separately and no getter here returns it.
         */
        public String getOrderId() {
            return id;
        }

        /**
         * Writes the orderId field, which getOrderId does not read.
         */
        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeliverior() {
            return deliverior;
        }

        public void setDeliverior(String deliverior) {
            this.deliverior = deliverior;
        }

        public String getOrganizationEmployeeId() {
            return organizationEmployeeId;
        }

        public void setOrganizationEmployeeId(String organizationEmployeeId) {
            this.organizationEmployeeId = organizationEmployeeId;
        }

        public String getDeliveryPhone() {
            return deliveryPhone;
        }

        public void setDeliveryPhone(String deliveryPhone) {
            this.deliveryPhone = deliveryPhone;
        }

        public int getDeliveryProvinceId() {
            return deliveryProvinceId;
        }

        public void setDeliveryProvinceId(int deliveryProvinceId) {
            this.deliveryProvinceId = deliveryProvinceId;
        }

        public String getDeliveryProvinceName() {
            return deliveryProvinceName;
        }

        public void setDeliveryProvinceName(String deliveryProvinceName) {
            this.deliveryProvinceName = deliveryProvinceName;
        }

        public long getDeliveryCityId() {
            return deliveryCityId;
        }

        public void setDeliveryCityId(long deliveryCityId) {
            this.deliveryCityId = deliveryCityId;
        }

        public String getDeliveryCityName() {
            return deliveryCityName;
        }

        public void setDeliveryCityName(String deliveryCityName) {
            this.deliveryCityName = deliveryCityName;
        }

        public long getDeliveryAreaId() {
            return deliveryAreaId;
        }

        public void setDeliveryAreaId(long deliveryAreaId) {
            this.deliveryAreaId = deliveryAreaId;
        }

        public String getDeliveryAreaName() {
            return deliveryAreaName;
        }

        public void setDeliveryAreaName(String deliveryAreaName) {
            this.deliveryAreaName = deliveryAreaName;
        }

        public String getDeliveryDetailAddress() {
            return deliveryDetailAddress;
        }

        public void setDeliveryDetailAddress(String deliveryDetailAddress) {
            this.deliveryDetailAddress = deliveryDetailAddress;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getInquiryNo() {
            return inquiryNo;
        }

        public void setInquiryNo(String inquiryNo) {
            this.inquiryNo = inquiryNo;
        }

        public String getRefusalCause() {
            return refusalCause;
        }

        public void setRefusalCause(String refusalCause) {
            this.refusalCause = refusalCause;
        }
    }


    /**
     * Shipping and seller details: carrier, tracking number, dates, delay count, contact phones
     * and proof images.
     */
    public static class ConsignerBean {

        private String carrierCompany;
        private String carrierNum;
        private String confirmDate;
        private int delayTimes;
        private String deliverior;
        private String deliveryPhone;
        private String organizationId;
        private String organizationName;
        private String quotePhone;
        private String sendDate;
        private String sendProof;
        /**
         * Has no initializer, so it stays null when the JSON omits it.
         */
        private List<String> proofImgUrlList;

        public String getQuotePhone() {
            return quotePhone;
        }

        public void setQuotePhone(String quotePhone) {
            this.quotePhone = quotePhone;
        }

        public String getConfirmDate() {
            return confirmDate;
        }

        public void setConfirmDate(String confirmDate) {
            this.confirmDate = confirmDate;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public int getDelayTimes() {
            return delayTimes;
        }

        public void setDelayTimes(int delayTimes) {
            this.delayTimes = delayTimes;
        }

        public String getCarrierNum() {
            return carrierNum;
        }

        public void setCarrierNum(String carrierNum) {
            this.carrierNum = carrierNum;
        }

        /**
         * Turns null into an empty string, so callers can display or concatenate it without a null
         * check. Other getters here return null as is.
         */
        public String getOrganizationName() {
            return organizationName == null ? "" : organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public String getDeliverior() {
            return deliverior;
        }

        public void setDeliverior(String deliverior) {
            this.deliverior = deliverior;
        }

        public String getDeliveryPhone() {
            return deliveryPhone;
        }

        public void setDeliveryPhone(String deliveryPhone) {
            this.deliveryPhone = deliveryPhone;
        }

        public String getCarrierCompany() {
            return carrierCompany;
        }

        public void setCarrierCompany(String carrierCompany) {
            this.carrierCompany = carrierCompany;
        }

        public String getSendProof() {
            return sendProof;
        }

        public void setSendProof(String sendProof) {
            this.sendProof = sendProof;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public List<String> getProofImgUrlList() {
            return proofImgUrlList;
        }

        public void setProofImgUrlList(List<String> proofImgUrlList) {
            this.proofImgUrlList = proofImgUrlList;
        }
    }

    /**
     * An int code kept on the outer bean, separate from the order's own orderStatus.
     */
    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    public List<String> getPartsImgList() {
        return partsImgList;
    }

    public void setPartsImgList(List<String> partsImgList) {
        this.partsImgList = partsImgList;
    }
}
