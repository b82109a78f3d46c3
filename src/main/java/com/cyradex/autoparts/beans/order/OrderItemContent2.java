/*
 * Represents one part line of an order, as delivered under orderDetailList in OrderDetailsBean. It
 * lists OEM number, count, brand, vehicle info, maker, image, quality, prices and origin. It
 * implements MultiItemEntity so a multi-type recycler adapter can choose a layout through
 * getItemType. Most fields are public and also have getters and setters, so direct access and
 * accessors read the same storage.
 */
package com.cyradex.autoparts.beans.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implements the adapter library's MultiItemEntity; the type it reports decides which registered
 * layout renders the row.
 */
public class OrderItemContent2 implements MultiItemEntity {
    public String accessoriesOem;
    public int accessoriesCount;
    public String accessoriesId;
    public String accessoriesOrgnazationName;
    public String brand;
    public String carInfo;
    public String id;
    public String maker;
    public String partImg;
    public String partQuality;
    public double referencePrice;
    public String standardName;
    public double subtotal;
    public String originPlace;
    /**
     * Public with no accessor, so it is read and written only directly.
     */
    public double managePrice;
    /**
     * Unlike the public fields, returnStatus and returnId are private and reachable only through
     * their accessors.
     */
    private int returnStatus;
    private String returnId;

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getReturnId() {
        return returnId;
    }

    public void setReturnId(String returnId) {
        this.returnId = returnId;
    }

    public int getAccessoriesCount() {
        return accessoriesCount;
    }

    public void setAccessoriesCount(int accessoriesCount) {
        this.accessoriesCount = accessoriesCount;
    }

    public String getAccessoriesId() {
        return accessoriesId;
    }

    public void setAccessoriesId(String accessoriesId) {
        this.accessoriesId = accessoriesId;
    }

    public String getAccessoriesOem() {
        return accessoriesOem;
    }

    public void setAccessoriesOem(String accessoriesOem) {
        this.accessoriesOem = accessoriesOem;
    }

    public String getAccessoriesOrgnazationName() {
        return accessoriesOrgnazationName;
    }

    public void setAccessoriesOrgnazationName(String accessoriesOrgnazationName) {
        this.accessoriesOrgnazationName = accessoriesOrgnazationName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaker() {
        return maker;
    }

    public void setMaker(String maker) {
        this.maker = maker;
    }

    public String getPartImg() {
        return partImg;
    }

    public void setPartImg(String partImg) {
        this.partImg = partImg;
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

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    /**
     * Always returns 1, so every instance maps to the layout registered for type 1 in a multi-type
     * adapter.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
