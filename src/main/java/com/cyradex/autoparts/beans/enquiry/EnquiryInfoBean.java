/*
 * No class here has setters, so values arrive only by filling the private fields from a reply. Any
 * field the reply leaves out reads as null, zero or false. The three top-level parts sit side by
 * side; nothing in this class links a part to a quote.
 */
package com.cyradex.autoparts.beans.enquiry;

import java.util.List;

/**
 * An enquiry as it was sent: the car and its notes (inquiryMain), the enquired parts
 * (inquiryDetail) and the quotes made so far (inquiryQuoteMain).
 */
public class EnquiryInfoBean {
    private InquiryMainBean inquiryMain;
    /**
     * Null when the reply has no parts list.
     */
    private List<InquiryDetailBean> inquiryDetail;
    /**
     * Null when the reply has no quotes list.
     */
    private List<InquiryQuoteMainBean> inquiryQuoteMain;

    public InquiryMainBean getInquiryMain() {
        return inquiryMain;
    }

    public List<InquiryDetailBean> getInquiryDetail() {
        return inquiryDetail;
    }

    public List<InquiryQuoteMainBean> getInquiryQuoteMain() {
        return inquiryQuoteMain;
    }

    public static class InquiryMainBean {
        private String vin;
        private String plateNum;
        private String maker;
        private String optionCode;
        private String carInfo;
        private String quality;
        private String remark;
        /**
         * The one public field, read and written directly; it is false when the reply leaves it
         * out.
         */
        public boolean mjsid;
        /**
         * Each entry carries only an image path; the list is null when the reply has none.
         */
        private List<ImagesBean> images;

        public String getVin() {
            return vin;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getMaker() {
            return maker;
        }

        public String getOptionCode() {
            return optionCode;
        }

        public String getCarInfo() {
            return carInfo;
        }

        public String getQuality() {
            return quality;
        }

        public String getRemark() {
            return remark;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        /** A picture of the car, by its path on the image host. */
        public static class ImagesBean {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }

    /** An enquired part; customizeStatus "1" marks one the user described himself. */
    public static class InquiryDetailBean {
        private String id;
        private String standardName;
        private String oem;
        /**
         * Zero when the reply gives no price.
         */
        private double referencePrice;
        private int count;
        private String remark;
        /**
         * A single image and a list of images are kept separately, and either may be null.
         */
        private String image;
        private List<String> images;
        /**
         * Kept as text, so a test for the customized case compares against the string "1".
         */
        private String customizeStatus;

        public String getId() {
            return id;
        }

        public String getStandardName() {
            return standardName;
        }

        public String getOem() {
            return oem;
        }

        public double getReferencePrice() {
            return referencePrice;
        }

        public int getCount() {
            return count;
        }

        public String getRemark() {
            return remark;
        }

        public String getImage() {
            return image;
        }

        public List<String> getImages() {
            return images;
        }

        public String getCustomizeStatus() {
            return customizeStatus;
        }
    }

    /** A quote made on the enquiry. */
    public static class InquiryQuoteMainBean {
        /**
         * The brand is the only field of a quote read from the reply.
         */
        private String brand;

        public String getBrand() {
            return brand;
        }
    }
}
