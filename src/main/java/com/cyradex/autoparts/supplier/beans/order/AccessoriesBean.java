/*
 * Models a list of returned parts grouped by car. The outer list holds one ListBean per group, and
 * each group carries car text, a part total and its own list of part entries. Gson fills the
 * fields by name, except where @SerializedName renames a key. The static getBackStatusStr turns an
 * entry's returnStatus code into display text. Fields are plain state with no checks, so lists and
 * strings are null whenever the JSON omits them.
 */
package com.cyradex.autoparts.supplier.beans.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessoriesBean {

    /**
     * Nothing here replaces a missing key with an empty list, so this is null when the JSON has no
     * list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One group of parts whose JSON keys differ from two of its Java names. Renaming those Java
     * fields leaves parsing unchanged, but editing an annotation value changes which key is read.
     */
    public static class ListBean {
        /**
         * Filled from the JSON key carInfo, not cars.
         */
        @SerializedName("carInfo")
        private String cars;
        /**
         * Filled from totalCount; being an int, it reads 0 when the key is missing.
         */
        @SerializedName("totalCount")
        private int totalParts;
        private List<AccessoriesBeansBean> accessoriesBeans;

        public String getCars() {
            return cars;
        }

        public void setCars(String cars) {
            this.cars = cars;
        }

        public int getTotalParts() {
            return totalParts;
        }

        public void setTotalParts(int totalParts) {
            this.totalParts = totalParts;
        }

        public List<AccessoriesBeansBean> getAccessoriesBeans() {
            return accessoriesBeans;
        }

        public void setAccessoriesBeans(List<AccessoriesBeansBean> accessoriesBeans) {
            this.accessoriesBeans = accessoriesBeans;
        }

        /**
         * One part entry whose fields map by their own names; returnStatus holds the code that
         * getBackStatusStr reads.
         */
        public static class AccessoriesBeansBean {

            private String oem;
            private String returnId;
            private int returnStatus;
            private String standardName;
            private int partQuality;
            private double referencePrice;
            private int accessoriesCount;
            private String brandCode;
            private String partBrandName;
            /**
             * Unlike the other fields this one is public, so it can be read or written directly as
             * well as through its accessors.
             */
            public String createDate;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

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

            public int getPartQuality() {
                return partQuality;
            }

            public void setPartQuality(int partQuality) {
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


            // Maps a return status code to its display text; unknown codes give null.
            public static String getBackStatusStr(int status) {
                // Several codes share a label: 10, 20 and 40 all give the in-progress text, 30 and
                // 70 give the closed text, and 60 gives the completed text. For example,
                // getBackStatusStr(20) and getBackStatusStr(10) return the same string, while 50
                // or 0 falls through to default. Adding a code means adding a case here, or it
                // reads as null.
                switch (status) {
                    case 30:
                    case 70:
                        return "退货关闭";
                    case 40:
                    case 20:
                        return "退货中";
                    case 60:
                        return "退货完成";
                    case 10:
                        return "退货中";
                    default:
                        return null;
                }
            }
        }
    }
}
