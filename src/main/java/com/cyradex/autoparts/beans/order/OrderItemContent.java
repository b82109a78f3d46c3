package com.cyradex.autoparts.beans.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A part of an order being made: the part, its quality (code), brand and origin, its price and
 * how many are ordered.
 */
public class OrderItemContent implements MultiItemEntity {
    public String id;
    public String standardName;
    public String oem;
    public int quality;
    public String partBrandName;
    public String brandCode;
    public String originPlace;
    public double price;
    public double referencePrice;
    public int count;

    public String getId() {
        return id;
    }

    public String getStandardName() {
        return standardName;
    }

    public double getPrice() {
        return price;
    }

    public double getReferencePrice() {
        return referencePrice;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
