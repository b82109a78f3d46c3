/*
 * City area entry that adds a list of DistrictBean children to AreaBean.
 */
package com.cyradex.autoparts.supplier.beans.area;

import java.util.List;

public class CityBean extends AreaBean {


    /**
     * The list stays null until it is set.
     */
    private List<DistrictBean> cityList;

    public List<DistrictBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<DistrictBean> cityList) {
        this.cityList = cityList;
    }
}
