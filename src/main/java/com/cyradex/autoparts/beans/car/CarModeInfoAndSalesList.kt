package com.cyradex.autoparts.beans.car

import com.cyradex.cmr.bean.SalesVINInfoBean

/**
 * What a VIN decodes to: the car models it matches, or, when it matches none outright, the sales
 * cars whose versions the user picks from.
 */
data class CarModeInfoAndSalesList(
    var vinInfoVOList: List<CarModelInfo>? = null,
    var salesVinInfoList: java.util.ArrayList<SalesVINInfoBean>? = null
)
