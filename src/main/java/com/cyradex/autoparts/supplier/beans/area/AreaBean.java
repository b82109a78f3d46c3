package com.cyradex.autoparts.supplier.beans.area;

/**
 * One entry of the region list in assets/china_city_datas.json: its id and name.
 */
public class AreaBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
