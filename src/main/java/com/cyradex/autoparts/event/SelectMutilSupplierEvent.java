/*
 * Event that wraps a list of AutoSupplierBean. The constructor and setter store the reference they
 * are given, not a copy, so later changes to that list show through getAutoSupplierBeans.
 */
package com.cyradex.autoparts.event;

import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean;

import java.util.ArrayList;

public class SelectMutilSupplierEvent {
    ArrayList<AutoSupplierBean> mAutoSupplierBeans;

    public SelectMutilSupplierEvent(ArrayList<AutoSupplierBean> autoSupplierBeans) {
        mAutoSupplierBeans = autoSupplierBeans;
    }

    public ArrayList<AutoSupplierBean> getAutoSupplierBeans() {
        return mAutoSupplierBeans;
    }

    public void setAutoSupplierBeans(ArrayList<AutoSupplierBean> autoSupplierBeans) {
        mAutoSupplierBeans = autoSupplierBeans;
    }
}
