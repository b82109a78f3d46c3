package com.cyradex.autoparts.supplier.beans.area;

import java.util.List;

/** A province of the picker data, with its cities. */
public class ProvinceBean extends AreaBean {

    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }
}
