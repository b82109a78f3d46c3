/*
 * Models an order-detail response that Gson builds from JSON. The outer object holds a display
 * status, part image URLs, and four nested sections: delivery, supplier-side order info,
 * buyer-side totals, and sender/recipient addresses. It also holds the list of ordered parts. The
 * section fields take renamed server keys through @SerializedName. The delivery section also
 * implements Parcelable, writing and reading its fields in one fixed order so it can travel
 * between Android components. Missing text becomes an empty string in the posting section and in
 * getTransportType, while the other absent strings and nested objects stay null.
 */
package com.cyradex.autoparts.supplier.beans.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsBean {
    /**
     * Not annotated, so it is read from displayStatus and defaults to 0 when absent.
     */
    private int displayStatus;
    /**
     * Gson creates this class through its no-argument constructor, so this initializer runs and
     * the list stays empty, not null, when the key is absent.
     */
    private List<String> partsImgList = new ArrayList<>();

    public int getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(int displayStatus) {
        this.displayStatus = displayStatus;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes show up in this
     * bean.
     */
    public List<String> getPartsImgList() {
        return partsImgList;
    }

    public void setPartsImgList(List<String> partsImgList) {
        this.partsImgList = partsImgList;
    }

    public ShippingInformationBeanBean getShippingInformationBean() {
        return shippingInformationBean;
    }

    public void setShippingInformationBean(ShippingInformationBeanBean shippingInformationBean) {
        this.shippingInformationBean = shippingInformationBean;
    }

    public SupplierOrderInfoBeanBean getSupplierOrderInfoBean() {
        return supplierOrderInfoBean;
    }

    public void setSupplierOrderInfoBean(SupplierOrderInfoBeanBean supplierOrderInfoBean) {
        this.supplierOrderInfoBean = supplierOrderInfoBean;
    }

    public SupplierOrderDetailBeanBean getSupplierOrderDetailBean() {
        return supplierOrderDetailBean;
    }

    public void setSupplierOrderDetailBean(SupplierOrderDetailBeanBean supplierOrderDetailBean) {
        this.supplierOrderDetailBean = supplierOrderDetailBean;
    }

    public SupplierPostingInformationBeanBean getSupplierPostingInformationBean() {
        return supplierPostingInformationBean;
    }

    public void setSupplierPostingInformationBean(SupplierPostingInformationBeanBean supplierPostingInformationBean) {
        this.supplierPostingInformationBean = supplierPostingInformationBean;
    }

    public List<OrderAccessoriesBeansBean> getOrderAccessoriesBeans() {
        return orderAccessoriesBeans;
    }

    public void setOrderAccessoriesBeans(List<OrderAccessoriesBeansBean> orderAccessoriesBeans) {
        this.orderAccessoriesBeans = orderAccessoriesBeans;
    }

    /**
     * The four section objects below are declared after their accessors; Gson matches them by the
     * annotated keys, not by the getter names.
     */
    @SerializedName("deliveryInfo")
    private ShippingInformationBeanBean shippingInformationBean;
    @SerializedName("orderMainSupplierInfoVO")
    private SupplierOrderInfoBeanBean supplierOrderInfoBean;
    /**
     * Despite the Detail in its type name, this section comes from the buyer-info key and carries
     * the buyer organization and order totals.
     */
    @SerializedName("orderMainBuyerInfoVO")
    private SupplierOrderDetailBeanBean supplierOrderDetailBean;
    @SerializedName("sendReceiveInfoVO")
    private SupplierPostingInformationBeanBean supplierPostingInformationBean;

    /**
     * Delivery details that can also be passed through an Android Parcel. The Parcel constructor
     * and writeToParcel must list the same fields in the same order, or values land in the wrong
     * fields after unparceling.
     */
    public static class ShippingInformationBeanBean implements Parcelable {

        private String carrierCompany;
        private String consignor;
        private String phone;
        private String sendProof;
        private String confirmDate;
        private String carrierNum;
        private String erpOrderNum;
        private List<String> proofImgUrlList;

        /**
         * Reads fields in exactly the order writeToParcel writes them: seven strings, then the
         * image URL list. Adding a field means adding it at the same position in both methods.
         */
        protected ShippingInformationBeanBean(Parcel in) {
            carrierCompany = in.readString();
            consignor = in.readString();
            phone = in.readString();
            sendProof = in.readString();
            confirmDate = in.readString();
            carrierNum = in.readString();
            erpOrderNum = in.readString();
            proofImgUrlList = in.createStringArrayList();
        }

        /**
         * Android uses this factory to rebuild instances from a Parcel and to size arrays of them;
         * the class name CREATOR is what the Parcelable lookup expects.
         */
        public static final Creator<ShippingInformationBeanBean> CREATOR = new Creator<ShippingInformationBeanBean>() {
            @Override
            public ShippingInformationBeanBean createFromParcel(Parcel in) {
                return new ShippingInformationBeanBean(in);
            }

            @Override
            public ShippingInformationBeanBean[] newArray(int size) {
                return new ShippingInformationBeanBean[size];
            }
        };

        public String getCarrierNum() {
            return carrierNum;
        }

        public void setCarrierNum(String carrierNum) {
            this.carrierNum = carrierNum;
        }

        public String getErpOrderNum() {
            return erpOrderNum;
        }

        public void setErpOrderNum(String erpOrderNum) {
            this.erpOrderNum = erpOrderNum;
        }

        public String getConfirmDate() {
            return confirmDate;
        }

        public void setConfirmDate(String confirmDate) {
            this.confirmDate = confirmDate;
        }

        public String getCarrierCompany() {
            return carrierCompany;
        }

        public void setCarrierCompany(String carrierCompany) {
            this.carrierCompany = carrierCompany;
        }

        public String getConsignor() {
            return consignor;
        }

        public void setConsignor(String consignor) {
            this.consignor = consignor;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSendProof() {
            return sendProof;
        }

        public void setSendProof(String sendProof) {
            this.sendProof = sendProof;
        }

        public List<String> getProofImgUrlList() {
            return proofImgUrlList;
        }

        public void setProofImgUrlList(List<String> proofImgUrlList) {
            this.proofImgUrlList = proofImgUrlList;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(carrierCompany);
            dest.writeString(consignor);
            dest.writeString(phone);
            dest.writeString(sendProof);
            dest.writeString(confirmDate);
            dest.writeString(carrierNum);
            dest.writeString(erpOrderNum);
            // Written last, so it pairs with createStringArrayList as the final read in the
            // constructor. A null list is written as a length of -1 and read back as null.
            dest.writeStringList(proofImgUrlList);
        }
    }

    /**
     * Supplier-side order header. No field is annotated, so each JSON key must match its Java
     * field name exactly, and the int fields read 0 when absent.
     */
    public static class SupplierOrderInfoBeanBean {

        private String carInfo;
        private String vin;
        private String id;
        private String creator;
        private String createId;

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        /**
         * The accessors for type appear before the field they use; Java allows members in any
         * order.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private int type;

        private int totalNumberParts;
        private String checkRemark;
        private int checkStatus;
        private String orderNum;
        private String createDate;
        private int payType;
        private String payDate;
        private String transportType;
        private String transportFee;

        public String getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(String carInfo) {
            this.carInfo = carInfo;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public int getTotalNumberParts() {
            return totalNumberParts;
        }

        public void setTotalNumberParts(int totalNumberParts) {
            this.totalNumberParts = totalNumberParts;
        }

        public String getCheckRemark() {
            return checkRemark;
        }

        public void setCheckRemark(String checkRemark) {
            this.checkRemark = checkRemark;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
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

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getTransportType() {
            // Null and empty both become "", so a missing transport type never reaches callers as
            // null. For example, a JSON value of null gives "", and "air" is returned unchanged.
            if (TextUtils.isEmpty(transportType)) {
                return "";
            }
            return transportType;
        }

        public void setTransportType(String transportType) {
            this.transportType = transportType;
        }

        /**
         * Unlike transportType, this returns null when the key is absent.
         */
        public String getTransportFee() {
            return transportFee;
        }

        public void setTransportFee(String transportFee) {
            this.transportFee = transportFee;
        }


    }

    /**
     * Buyer-side totals for the order. Two of its keys are renamed, and the rest map by name.
     */
    public static class SupplierOrderDetailBeanBean {

        /**
         * Filled from buyerOrgName; the Java name keeps its own spelling, so it must stay matched
         * with its getter and setter.
         */
        @SerializedName("buyerOrgName")
        private String consigneeOrgnazationName;
        private int totalNumberParts;
        private double totalPrice;
        private int orderStatus;
        /**
         * The key invoice arrives here as an int, stored in a field read through getIsInvoice.
         */
        @SerializedName("invoice")
        private int isInvoice;

        public int getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(int isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getConsigneeOrgnazationName() {
            return consigneeOrgnazationName;
        }

        public void setConsigneeOrgnazationName(String consigneeOrgnazationName) {
            this.consigneeOrgnazationName = consigneeOrgnazationName;
        }

        public int getTotalNumberParts() {
            return totalNumberParts;
        }

        public void setTotalNumberParts(int totalNumberParts) {
            this.totalNumberParts = totalNumberParts;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }
    }

    /**
     * Sender and recipient details where every string starts as "". The three sender fields get
     * this from their initializers and the other five in the constructor. When the JSON lacks a
     * key, the value stays "" rather than null, because Gson uses this constructor. A setter or an
     * explicit JSON null can still store null.
     */
    public static class SupplierPostingInformationBeanBean {

        private String senderOrgName;
        private String sender = "";
        private String senderPhone = "";
        private String senderAddress = "";
        private String recipientName;
        private String recipientPhone;
        private String recipientOrgName;
        private String recipientAddress;

        /**
         * Sets the remaining string fields to "" so that all eight begin non-null, matching the
         * inline defaults above.
         */
        public SupplierPostingInformationBeanBean() {
            senderOrgName = "";
            recipientName = "";
            recipientPhone = "";
            recipientOrgName = "";
            recipientAddress = "";
        }

        public String getSenderOrgName() {
            return senderOrgName;
        }

        public void setSenderOrgName(String senderOrgName) {
            this.senderOrgName = senderOrgName;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public String getSenderPhone() {
            return senderPhone;
        }

        public void setSenderPhone(String senderPhone) {
            this.senderPhone = senderPhone;
        }

        public String getSenderAddress() {
            return senderAddress;
        }

        public void setSenderAddress(String senderAddress) {
            this.senderAddress = senderAddress;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }

        public String getRecipientPhone() {
            return recipientPhone;
        }

        public void setRecipientPhone(String recipientPhone) {
            this.recipientPhone = recipientPhone;
        }

        public String getRecipientOrgName() {
            return recipientOrgName;
        }

        public void setRecipientOrgName(String recipientOrgName) {
            this.recipientOrgName = recipientOrgName;
        }

        public String getRecipientAddress() {
            return recipientAddress;
        }

        public void setRecipientAddress(String recipientAddress) {
            this.recipientAddress = recipientAddress;
        }
    }

    /**
     * Each order line item comes from orderDetailList; this stays null when the key is missing,
     * since nothing initializes it.
     */
    @SerializedName("orderDetailList")
    private List<OrderAccessoriesBeansBean> orderAccessoriesBeans;

    /**
     * One ordered part. It has the same field names as AccessoriesBean's AccessoriesBeansBean, but
     * holds partQuality as a String and has no createDate.
     */
    public static class OrderAccessoriesBeansBean {

        private String oem;
        private String returnId;
        /**
         * An int code like the one getBackStatusStr maps to text; it reads 0 when absent, which
         * that method turns into null.
         */
        private int returnStatus;
        private String standardName;
        /**
         * A String here, whereas the matching field in AccessoriesBean is an int, so a value
         * parsed for one type does not carry over to the other unchanged.
         */
        private String partQuality;
        private double referencePrice;
        private int accessoriesCount;
        private String brandCode;
        private String partBrandName;

        public String getOem() {
            return oem;
        }

        public void setOem(String oem) {
            this.oem = oem;
        }

        public String getReturnId() {
            return returnId;
        }

        public void setReturnId(String returnId) {
            this.returnId = returnId;
        }

        public int getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public String getPartQuality() {
            return partQuality;
        }

        public void setPartQuality(String partQuality) {
            this.partQuality = partQuality;
        }

        public double getReferencePrice() {
            return referencePrice;
        }

        public void setReferencePrice(double referencePrice) {
            this.referencePrice = referencePrice;
        }

        public int getAccessoriesCount() {
            return accessoriesCount;
        }

        public void setAccessoriesCount(int accessoriesCount) {
            this.accessoriesCount = accessoriesCount;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getPartBrandName() {
            return partBrandName;
        }

        public void setPartBrandName(String partBrandName) {
            this.partBrandName = partBrandName;
        }
    }
}
