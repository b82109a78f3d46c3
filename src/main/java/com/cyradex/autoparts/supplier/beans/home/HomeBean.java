package com.cyradex.autoparts.supplier.beans.home;

/** A row of the supplier home's first page: an enquiry to quote (type 0) or an order to ship (type 1). */
public class HomeBean {

    private String id;
    private String code;
    private String createDate;
    private String info;
    private int type;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getInfo() {
        return info;
    }

    public int getType() {
        return type;
    }
}
