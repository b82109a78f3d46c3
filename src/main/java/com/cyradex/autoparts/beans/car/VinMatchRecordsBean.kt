package com.cyradex.autoparts.beans.car

/**
 * A VIN looked up before, with the car it matched.
 */
data class VinMatchRecordsBean(
    var vin: String? = null,
    var carInfo: String? = null
)
