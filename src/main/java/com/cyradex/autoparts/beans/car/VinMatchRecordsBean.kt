package com.cyradex.autoparts.beans.car

/** A VIN this user decoded before, with the car it matched (one line). */
data class VinMatchRecordsBean(
    var vin: String = "",
    var carInfo: String = ""
)
