package com.cyradex.autoparts.beans.enquiry;

import com.cyradex.autoparts.beans.BasePageBean;

/**
 * A page of recommended suppliers.
 */
public class RocommendSupplicerPageBean extends BasePageBean<AutoSupplierBean> {
}
