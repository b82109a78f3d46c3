package com.cyradex.autoparts.supplier.beans.area;

import java.util.List;

/**
 * A province of the region list, holding its CityBean entries.
 */
public class ProvinceBean extends AreaBean {
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }
}
