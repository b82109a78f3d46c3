/*
 * Event wrapping one PartBean, set by the constructor or setPartBean and read back with
 * getPartBean.
 */
package com.cyradex.autoparts.event;

import com.cyradex.autoparts.beans.ming.PartBean;

/**
 * 添加对应零件到询价单中
 */

public class QuoteDetailsAddEnquiryEvent {
    /**
     * Package-private, so classes in this package can also reach it directly.
     */
    PartBean mPartBean;

    public QuoteDetailsAddEnquiryEvent(PartBean partBean) {
        mPartBean = partBean;
    }

    public PartBean getPartBean() {
        return mPartBean;
    }

    public void setPartBean(PartBean partBean) {
        mPartBean = partBean;
    }
}
