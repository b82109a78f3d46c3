/*
 * Holds one page of supplier records with its counters: total, size, current and pages.
 */
package com.cyradex.autoparts.beans.me;

import java.util.List;

public class AddSupplierOuterBean {

    public int total;
    public int size;
    public int current;
    public int pages;
    public List<AddSupplierBean> records;


}
