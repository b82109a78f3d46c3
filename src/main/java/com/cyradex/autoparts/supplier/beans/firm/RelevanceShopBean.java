/*
 * A repair-shop record with getters only, holding an id, a name, a phone number and an address
 * split into province, city, district and detail. Nothing here sets the fields, so they stay null
 * unless something fills them by reflection, as a JSON parser does.
 */
package com.cyradex.autoparts.supplier.beans.firm;

/** A repair shop that works with the supplier (cooperationRepairFactory). */
public class RelevanceShopBean {

    private String id;
    private String name;
    private String phone;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String detailAddress;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }
}
