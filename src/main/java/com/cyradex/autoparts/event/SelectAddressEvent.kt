/*
 * Mutable data class of seven nullable strings; regionResolutionStatus defaults to null when
 * omitted by callers.
 */
package com.cyradex.autoparts.event

data class SelectAddressEvent(
    var prinvice:String?,
    var city:String?,
    var dist:String?,
    var prinviceCode:String?,
    var cityCode:String?,
    var distCode:String?,
    var details:String?,
    var regionResolutionStatus: String? = null
)
