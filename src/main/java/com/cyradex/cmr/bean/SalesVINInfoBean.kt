package com.cyradex.cmr.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A car as a VIN decodes it, with the sales versions (heterogeneity) it may be. */
@Parcelize
data class SalesVINInfoBean(
    var vinCode: String = "",
    var brand: String = "",
    var maker: String = "",
    var carSerial: String = "",
    var motor: String = "",
    var engine: String = "",
    var transMission: String = "",
    var producedYear: String = "",
    var year: String = "",
    var body: String = "",
    var prefix: String = "",
    var vehicleGroup: String = "",
    var heterogeneity: List<HeterogeneityBean> = emptyList()
) : Parcelable {
    fun copyToBaseBean() = SalesVINInfoBaseBean(vinCode, brand, maker, carSerial, motor, engine, transMission,
        producedYear, year, body, prefix, vehicleGroup)
}
