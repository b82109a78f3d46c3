/*
 * Models one cart group as Gson reads it: a seller organization's id and name plus the cart line
 * items found under the JSON key "cartDTOList". Each line item, CartBeanListBean, holds goods
 * data, the sender's address, carrier and invoice values as plain fields with getters and setters.
 * No getter checks or converts anything, and nothing recomputes derived values such as subtotal,
 * so every value is what the JSON or a setter last put there.
 */
package com.cyradex.autoparts.beans.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class CartBean {

    /**
     * Maps the JSON key "orgId"; inside line items the same kind of value comes under the key
     * "organizationId" instead.
     */
    @SerializedName("orgId")
    private String organizationId;

    @SerializedName("orgName")
    private String organizationName;

    /**
     * Stays null when the JSON has no "cartDTOList" key, since the field has no initializer to
     * give it an empty list.
     */
    @SerializedName("cartDTOList")
    private List<CartBeanListBean> cartBeanList;

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this bean.
     */
    public List<CartBeanListBean> getCartBeanList() {
        return cartBeanList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getCartBeanList.
     */
    public void setCartBeanList(List<CartBeanListBean> cartBeanList) {
        this.cartBeanList = cartBeanList;
    }

    public static class CartBeanListBean {

        private String id;
        private String organizationId;//商家Id
        private String organizationName;//商家名称
        /**
         * Primitive fields such as this one read 0 when the JSON omits the key, while missing
         * String fields stay null, so 0 and absent cannot be told apart here.
         */
        private long accessoriesId;//商品ID
        /**
         * Read from the JSON key "count"; changing it through setAccessoriesCount does not touch
         * subtotal.
         */
        @SerializedName("count")
        private int accessoriesCount;//加购数量
        @SerializedName("vin")
        private String vinCode;//车辆VIN码
        @SerializedName("oem")
        private String accessoriesOem;//商品OEM码
        private String standardName;//商品名
        /**
         * A double, so arithmetic on prices carries binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, which shows if prices are summed and printed without formatting.
         */
        private double referencePrice;//售价
        private String partImg;//商品图片
        private String brand;//商品品牌
        private String model;//商品车系
        private String maker;//商品厂家
        private String produceYear;//商品年份
        /**
         * Stored as received; nothing in this class multiplies referencePrice by accessoriesCount.
         * For example, with JSON price 12.5, count 2 and subtotal 25.0, a later
         * setAccessoriesCount(3) leaves getSubtotal() at 25.0.
         */
        private double subtotal;//商品售价*数量
        /**
         * The consigner fields hold the sender's address as ids and names side by side; each id is
         * a long defaulting to 0, each name a String defaulting to null, and no code here keeps an
         * id and its name in step.
         */
        private long consignerProvinceId;//发货省ID
        private String consignerProvinceName;//发货省
        private String consignerCityName;//发货市
        private long consignerCityId;//发货市ID
        private long consignerAreaId;//发货地区Id
        private String consignerAreaName;//发货地区
        private String consignerAddress;//详细地址
        private String consignerMobile;//电话
        private String consignerName;//发货人姓名
        private long consignerId;
        private String carrierCompany;//物流信息：物流公司
        private String carrierNum;//物流信息：物流单号
        /**
         * An int, not a boolean, so Gson reads a JSON number here; its values are not interpreted
         * anywhere in this class.
         */
        private int isInvoice;//是否提供发票
        private String invoiceTitle;//发票抬头
        private int invoiceType;//发票类型
        /**
         * Like invoiceType, an int that this class gives no meaning to; the setter accepts any
         * value.
         */
        private int repertoryType;
        /**
         * These five trailing fields have getters and setters but are left out of toString.
         */
        private String carInfo;
        private String quality;
        private String partBrandName;
        private String originPlace;
        private String brandOriginPlace;

        public String getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(String carInfo) {
            this.carInfo = carInfo;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getPartBrandName() {
            return partBrandName;
        }

        public void setPartBrandName(String partBrandName) {
            this.partBrandName = partBrandName;
        }

        public String getOriginPlace() {
            return originPlace;
        }

        public void setOriginPlace(String originPlace) {
            this.originPlace = originPlace;
        }

        public String getBrandOriginPlace() {
            return brandOriginPlace;
        }

        public void setBrandOriginPlace(String brandOriginPlace) {
            this.brandOriginPlace = brandOriginPlace;
        }


        /**
         * Returns the line's own id, a separate field from accessoriesId.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public long getAccessoriesId() {
            return accessoriesId;
        }

        public void setAccessoriesId(long accessoriesId) {
            this.accessoriesId = accessoriesId;
        }

        /**
         * Returns only the stored quantity; the line total lives in subtotal and is not derived
         * from it.
         */
        public int getAccessoriesCount() {
            return accessoriesCount;
        }

        public void setAccessoriesCount(int accessoriesCount) {
            this.accessoriesCount = accessoriesCount;
        }

        public String getVinCode() {
            return vinCode;
        }

        public void setVinCode(String vinCode) {
            this.vinCode = vinCode;
        }

        public String getAccessoriesOem() {
            return accessoriesOem;
        }

        public void setAccessoriesOem(String accessoriesOem) {
            this.accessoriesOem = accessoriesOem;
        }

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public double getReferencePrice() {
            return referencePrice;
        }

        public void setReferencePrice(double referencePrice) {
            this.referencePrice = referencePrice;
        }

        public String getPartImg() {
            return partImg;
        }

        public void setPartImg(String partImg) {
            this.partImg = partImg;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getMaker() {
            return maker;
        }

        public void setMaker(String maker) {
            this.maker = maker;
        }

        public String getProduceYear() {
            return produceYear;
        }

        public void setProduceYear(String produceYear) {
            this.produceYear = produceYear;
        }

        /**
         * Returns the stored total as is, even after referencePrice or accessoriesCount were
         * changed through their setters.
         */
        public double getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }

        public long getConsignerProvinceId() {
            return consignerProvinceId;
        }

        public void setConsignerProvinceId(long consignerProvinceId) {
            this.consignerProvinceId = consignerProvinceId;
        }

        public String getConsignerProvinceName() {
            return consignerProvinceName;
        }

        public void setConsignerProvinceName(String consignerProvinceName) {
            this.consignerProvinceName = consignerProvinceName;
        }

        public String getConsignerCityName() {
            return consignerCityName;
        }

        public void setConsignerCityName(String consignerCityName) {
            this.consignerCityName = consignerCityName;
        }

        public long getConsignerCityId() {
            return consignerCityId;
        }

        public void setConsignerCityId(long consignerCityId) {
            this.consignerCityId = consignerCityId;
        }

        public long getConsignerAreaId() {
            return consignerAreaId;
        }

        public void setConsignerAreaId(long consignerAreaId) {
            this.consignerAreaId = consignerAreaId;
        }

        public String getConsignerAreaName() {
            return consignerAreaName;
        }

        public void setConsignerAreaName(String consignerAreaName) {
            this.consignerAreaName = consignerAreaName;
        }

        public String getConsignerAddress() {
            return consignerAddress;
        }

        public void setConsignerAddress(String consignerAddress) {
            this.consignerAddress = consignerAddress;
        }

        public String getConsignerMobile() {
            return consignerMobile;
        }

        public void setConsignerMobile(String consignerMobile) {
            this.consignerMobile = consignerMobile;
        }

        public String getConsignerName() {
            return consignerName;
        }

        public void setConsignerName(String consignerName) {
            this.consignerName = consignerName;
        }

        public long getConsignerId() {
            return consignerId;
        }

        public void setConsignerId(long consignerId) {
            this.consignerId = consignerId;
        }

        public String getCarrierCompany() {
            return carrierCompany;
        }

        public void setCarrierCompany(String carrierCompany) {
            this.carrierCompany = carrierCompany;
        }

        public String getCarrierNum() {
            return carrierNum;
        }

        public void setCarrierNum(String carrierNum) {
            this.carrierNum = carrierNum;
        }

        /**
         * Returns the raw int; this class defines no values to compare it against.
         */
        public int getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(int isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public int getRepertoryType() {
            return repertoryType;
        }

        public void setRepertoryType(int repertoryType) {
            this.repertoryType = repertoryType;
        }


        /**
         * Builds a one-line dump for logs; null Strings print as the text null, as in
         * vinCode='null'.
         */
        @Override
        public String toString() {
            // id and organizationId are printed without quotes though they are Strings, and the
            // output stops at repertoryType, so carInfo, quality, partBrandName, originPlace and
            // brandOriginPlace never appear.
            return "CartBeanListBean{" +
                    "id=" + id +
                    ", organizationId=" + organizationId +
                    ", organizationName='" + organizationName + '\'' +
                    ", accessoriesId=" + accessoriesId +
                    ", accessoriesCount=" + accessoriesCount +
                    ", vinCode='" + vinCode + '\'' +
                    ", accessoriesOem='" + accessoriesOem + '\'' +
                    ", standardName='" + standardName + '\'' +
                    ", referencePrice=" + referencePrice +
                    ", partImg='" + partImg + '\'' +
                    ", brand='" + brand + '\'' +
                    ", model='" + model + '\'' +
                    ", maker='" + maker + '\'' +
                    ", produceYear='" + produceYear + '\'' +
                    ", subtotal=" + subtotal +
                    ", consignerProvinceId=" + consignerProvinceId +
                    ", consignerProvinceName='" + consignerProvinceName + '\'' +
                    ", consignerCityName='" + consignerCityName + '\'' +
                    ", consignerCityId=" + consignerCityId +
                    ", consignerAreaId=" + consignerAreaId +
                    ", consignerAreaName='" + consignerAreaName + '\'' +
                    ", consignerAddress='" + consignerAddress + '\'' +
                    ", consignerMobile='" + consignerMobile + '\'' +
                    ", consignerName='" + consignerName + '\'' +
                    ", consignerId=" + consignerId +
                    ", carrierCompany='" + carrierCompany + '\'' +
                    ", carrierNum='" + carrierNum + '\'' +
                    ", isInvoice=" + isInvoice +
                    ", invoiceTitle='" + invoiceTitle + '\'' +
                    ", invoiceType=" + invoiceType +
                    ", repertoryType=" + repertoryType +
                    '}';
        }
    }
}
