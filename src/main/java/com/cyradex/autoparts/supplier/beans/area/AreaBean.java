package com.cyradex.autoparts.supplier.beans.area;

/** An area of the china_city_datas picker data: its id and name (province, city, district). */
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
