package com.cyradex.autoparts.beans.order;

import java.util.List;

/**
 * What is ordered from one supplier: the parts with their counts, and the note to the supplier.
 */
public class OrderPostBean {
    private String orgId;
    private String remark;
    private List<OrderPostBeanPartBean> ids;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIds(List<OrderPostBeanPartBean> ids) {
        this.ids = ids;
    }
}
