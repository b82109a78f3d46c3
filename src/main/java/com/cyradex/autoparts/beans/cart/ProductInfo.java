/*
 * All fields except count and choosed are fixed when the row is built. A change of quantity or
 * tick state updates the row in place, while any other change needs a new object. The cart list
 * reads every field through its getter.
 */
package com.cyradex.autoparts.beans.cart;

/**
 * A part in the cart, as the cart list shows it: car, name, OE number (desc), price and count,
 * and whether it is ticked.
 */
public class ProductInfo {
    private final String carBrand;
    private final String id;
    private final String name;
    private final String imageUrl;
    private final String desc;
    /**
     * Stored as a double.
     */
    private final double price;
    /**
     * One of only two mutable fields; setCount stores any int exactly as given.
     */
    private int count;
    private final String brandOriginPlace;
    private final String quality;
    private final String partBrandName;
    private final String originPlace;
    /**
     * Starts false because the constructor never sets it; only setChoosed changes it.
     */
    private boolean choosed;

    /**
     * Takes eleven values in field order, with count seventh; choosed is not among them.
     */
    public ProductInfo(String carBrand, String id, String name, String imageUrl, String desc, double price,
                       int count, String brandOriginPlace, String quality, String partBrandName, String originPlace) {
        this.carBrand = carBrand;
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.price = price;
        this.count = count;
        this.brandOriginPlace = brandOriginPlace;
        this.quality = quality;
        this.partBrandName = partBrandName;
        this.originPlace = originPlace;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBrandOriginPlace() {
        return brandOriginPlace;
    }

    public String getQuality() {
        return quality;
    }

    public String getPartBrandName() {
        return partBrandName;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
