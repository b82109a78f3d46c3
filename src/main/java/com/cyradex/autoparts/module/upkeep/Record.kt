/*
 * Plain data holder with seventeen mutable properties, each defaulted to an empty string, zero or
 * false, so an instance can be created with no arguments and filled in later; equality compares
 * every property.
 */
package com.cyradex.autoparts.module.upkeep

data class Record(
    var brand: String = "",
    var carInfo: String = "",
    var createDate: String = "",
    var creator: String = "",
    var creatorId: String = "",
    var id: String = "",
    var maintainStatus: Int = 0,
    var maker: String = "",
    var mileage: Int = 0,
    var mjsid: Int = 0,
    var optionCode: String = "",
    var optionInfo: String = "",
    var orgId: String = "",
    var orgNanme: String = "",
    var valid: Boolean = false,
    var vinCode: String = "",
    var vinType: Int = 0
)
