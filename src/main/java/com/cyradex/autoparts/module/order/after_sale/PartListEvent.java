/*
 * Carries the list of selected return detail beans through EventBus. The constructor and setter
 * keep the given list reference, and the getter returns that same list.
 */
package com.cyradex.autoparts.module.order.after_sale;

import com.cyradex.autoparts.beans.order.ApplyReturnInfoBean;

import java.util.ArrayList;

public class PartListEvent {
    ArrayList<ApplyReturnInfoBean.DetailListBean> mSelectDetailList;

    public PartListEvent(ArrayList<ApplyReturnInfoBean.DetailListBean> selectDetailList) {
        mSelectDetailList = selectDetailList;
    }

    public ArrayList<ApplyReturnInfoBean.DetailListBean> getAutoSupplierBeans() {
        return mSelectDetailList;
    }

    public void setAutoSupplierBeans(ArrayList<ApplyReturnInfoBean.DetailListBean> autoSupplierBeans) {
        mSelectDetailList = autoSupplierBeans;
    }
}
