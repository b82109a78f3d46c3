package com.cyradex.cmr.manage

import com.cyradex.cmr.bean.SalesVINInfoBean

/** The host that hands the sales versions of a VIN to the version pickers. */
interface SalesVINInfoDataBuilder {
    fun getSalesCarBean(): java.util.ArrayList<SalesVINInfoBean>
}
