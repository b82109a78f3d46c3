/*
 * Holds car-selection criteria as mutable strings, so a caller can fill fields one at a time and
 * then send the whole object as a request.
 */
package com.cyradex.autoparts.network.api

/**
 * Every field defaults to an empty string and is a non-null String, so an unset criterion stays
 * empty and never becomes null.
 */
data class PickCarRequestBean(
    var carBrandName: String = "",
    var carGroup: String = "",
    var carSeries: String = "",
    var carMaker: String = "",
    var engine: String = "",
    var engineDisplacement: String = "",
    var motor: String = "",
    var transMission: String = "",
    var year: String = "",
    var carModel: String = "",
    var displacement: String = "",
    var induction: String = "",
    var content: String = "",
    // The names the pick-car view model sends the same criteria under.
    var carBrand: String = "",
    var series: String = "",
    var carMarker: String = "",
    var lyCarModel: String = "",
    var lyDisplacement: String = "",
    var lyInduction: String = "",
    var transmission: String = "",
    var newSeries: String = ""
)
