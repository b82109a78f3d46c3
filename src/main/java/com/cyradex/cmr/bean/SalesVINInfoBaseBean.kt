package com.cyradex.cmr.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A car as a VIN decodes it, without its sales versions. */
@Parcelize
data class SalesVINInfoBaseBean(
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
    var vehicleGroup: String = ""
) : Parcelable
