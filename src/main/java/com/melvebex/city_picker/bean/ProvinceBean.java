package com.melvebex.city_picker.bean;

/**
 * One wheel entry with an id and the name the wheel shows.
 */
public class ProvinceBean {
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

    @Override
    public String toString() {
        return name;
    }
}
