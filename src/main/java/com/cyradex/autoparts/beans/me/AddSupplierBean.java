package com.cyradex.autoparts.beans.me;

/**
 * A supplier found by name when adding a common supplier: its organisation id, name, phone,
 * brands it deals in and address.
 */
public class AddSupplierBean {
    public String id;
    public String orgName;
    public String phone;
    public String mainCamp;
    public String address;
}
