package com.cyradex.autoparts.beans.car

import com.cyradex.cmr.bean.SalesVINInfoBean

/**
 * What a VIN matched: car models, or when there are none, the sales records of the VIN.
 */
data class CarModeInfoAndSalesList(
    var vinInfoVOList: List<CarModelInfo>? = null,
    var salesVinInfoList: ArrayList<SalesVINInfoBean>? = null
)
