package com.mj.sdk.bean;

/**
 * Stand-in for the parts-diagram SDK's car description (a proprietary vendor SDK, not served):
 * what the app learns of a car and hands to DrawManager and to the queries.
 */
public class CarInfo {
    private String body;
    private String brand;
    private String carGrade;
    private String country;
    private String maker;
    private String maxPrice;
    private String minPrice;
    private String optionCode;
    private String prefix;
    private String vehicleChn;
    private String vinCode;

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }

    public String getBrand() { return brand; }

    public void setBrand(String brand) { this.brand = brand; }

    public String getCarGrade() { return carGrade; }

    public void setCarGrade(String carGrade) { this.carGrade = carGrade; }

    public String getCountry() { return country; }

    public void setCountry(String country) { this.country = country; }

    public String getMaker() { return maker; }

    public void setMaker(String maker) { this.maker = maker; }

    public String getMaxPrice() { return maxPrice; }

    public void setMaxPrice(String maxPrice) { this.maxPrice = maxPrice; }

    public String getMinPrice() { return minPrice; }

    public void setMinPrice(String minPrice) { this.minPrice = minPrice; }

    public String getOptionCode() { return optionCode; }

    public void setOptionCode(String optionCode) { this.optionCode = optionCode; }

    public String getPrefix() { return prefix; }

    public void setPrefix(String prefix) { this.prefix = prefix; }

    public String getVehicleChn() { return vehicleChn; }

    public void setVehicleChn(String vehicleChn) { this.vehicleChn = vehicleChn; }

    public String getVinCode() { return vinCode; }

    public void setVinCode(String vinCode) { this.vinCode = vinCode; }
}
