package com.cyradex.autoparts.supplier.beans.eventbean;

/**
 * The area picked in the related-shops popup, posted to the shop lists; also the body of their
 * request (the ids of the area and the list's type). An id "0" stands for the whole area above.
 */
public class AreaSelectEventBean {

    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private int type;

    public AreaSelectEventBean() {
    }

    public AreaSelectEventBean(String provinceId, String provinceName, String cityId, String cityName, String districtId, String districtName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.districtId = districtId;
        this.districtName = districtName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
