/*
 * Event object that holds one AutoSupplierBean, which can be reassigned through bean.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

import com.cyradex.autoparts.beans.enquiry.AutoSupplierBean

class RefreshAdapterEventBase(var bean: AutoSupplierBean)
