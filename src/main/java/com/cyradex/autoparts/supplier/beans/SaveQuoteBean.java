/*
 * Holds the data for saving a quote: an inquiry id and a list of per-part entries. Every field is
 * a String with a non-null default, so a bean from the no-arg constructor that is only partly
 * filled still has a value in each field. Callers fill it through setters or the full
 * constructors. Nothing here validates, converts or copies the values.
 */
package com.cyradex.autoparts.supplier.beans;

import java.util.ArrayList;
import java.util.List;

public class SaveQuoteBean {

    private String inquiryId = "0";
    /**
     * Starts as an empty ArrayList, so items can be added through the getter without a null check;
     * the setter replaces the reference itself and accepts null.
     */
    private List<PartsInfo> appQuoteParamsList = new ArrayList<>();

    public SaveQuoteBean() {
    }

    /**
     * Stores the given list reference, not a copy, so later changes by the caller show in this
     * bean; null arguments replace the defaults.
     */
    public SaveQuoteBean(String inquiryId, List<PartsInfo> appQuoteParamsList) {
        this.inquiryId = inquiryId;
        this.appQuoteParamsList = appQuoteParamsList;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public List<PartsInfo> getAppQuoteParamsList() {
        return appQuoteParamsList;
    }

    public void setAppQuoteParamsList(List<PartsInfo> appQuoteParamsList) {
        this.appQuoteParamsList = appQuoteParamsList;
    }

    /**
     * One part's quote entry, keyed by accessoriesId, with the price fields brandPrice,
     * originalPrice and openCarPrice, the id fields brandPriceId, originalPriceId and
     * openCarPriceId, and originBrand, originPlace and remark.
     */
    public static class PartsInfo {

        private String accessoriesId = "";
        private String brandPrice = "";
        private String originBrand = "";
        private String originalPrice = "";
        private String openCarPrice = "";
        private String remark = "";
        /**
         * The three price-id fields start at "0", unlike the other fields here, which start with
         * no text.
         */
        private String originalPriceId = "0";
        private String openCarPriceId = "0";
        private String brandPriceId = "0";
        private String originPlace = "";

        public PartsInfo() {
        }

        /**
         * All ten arguments are positional Strings, so two swapped prices still compile. Each is
         * assigned unchecked, and a null replaces its non-null default.
         */
        public PartsInfo(String accessoriesId, String brandPrice, String originBrand, String originalPrice, String openCarPrice, String remark, String originalPriceId, String openCarPriceId, String brandPriceId, String originPlace) {
            this.accessoriesId = accessoriesId;
            this.brandPrice = brandPrice;
            this.originBrand = originBrand;
            this.originalPrice = originalPrice;
            this.openCarPrice = openCarPrice;
            this.remark = remark;
            this.originalPriceId = originalPriceId;
            this.openCarPriceId = openCarPriceId;
            this.brandPriceId = brandPriceId;
            this.originPlace = originPlace;
        }

        public String getAccessoriesId() {
            return accessoriesId;
        }

        public void setAccessoriesId(String accessoriesId) {
            this.accessoriesId = accessoriesId;
        }

        public String getBrandPrice() {
            return brandPrice;
        }

        public void setBrandPrice(String brandPrice) {
            this.brandPrice = brandPrice;
        }

        public String getOriginBrand() {
            return originBrand;
        }

        public void setOriginBrand(String originBrand) {
            this.originBrand = originBrand;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getOpenCarPrice() {
            return openCarPrice;
        }

        public void setOpenCarPrice(String openCarPrice) {
            this.openCarPrice = openCarPrice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getOriginalPriceId() {
            return originalPriceId;
        }

        public void setOriginalPriceId(String originalPriceId) {
            this.originalPriceId = originalPriceId;
        }

        public String getOpenCarPriceId() {
            return openCarPriceId;
        }

        public void setOpenCarPriceId(String openCarPriceId) {
            this.openCarPriceId = openCarPriceId;
        }

        public String getBrandPriceId() {
            return brandPriceId;
        }

        public void setBrandPriceId(String brandPriceId) {
            this.brandPriceId = brandPriceId;
        }

        public String getOriginPlace() {
            return originPlace;
        }

        public void setOriginPlace(String originPlace) {
            this.originPlace = originPlace;
        }

        @Override
        public String toString() {
            // Quotes each value in declaration order from accessoriesId to brandPriceId, for
            // example accessoriesId='A1', brandPrice='12'.
            return "PartsInfo{" +
                    "accessoriesId='" + accessoriesId + '\'' +
                    ", brandPrice='" + brandPrice + '\'' +
                    ", originBrand='" + originBrand + '\'' +
                    ", originalPrice='" + originalPrice + '\'' +
                    ", openCarPrice='" + openCarPrice + '\'' +
                    ", remark='" + remark + '\'' +
                    ", originalPriceId='" + originalPriceId + '\'' +
                    ", openCarPriceId='" + openCarPriceId + '\'' +
                    ", brandPriceId='" + brandPriceId + '\'' +
                    '}';
        }
    }
}
