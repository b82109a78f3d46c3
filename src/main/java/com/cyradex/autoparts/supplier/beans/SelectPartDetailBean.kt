/*
 * Immutable data class of ten string fields, each defaulting to empty, so it can be built with no
 * arguments and compared by value.
 */
package com.cyradex.autoparts.supplier.beans

data class SelectPartDetailBean (
    val brand:String="",
    val displacement:String="",
    val engine:String="",
    val image:String="",
    val imgUrl:String="",
    val mjVehicleGroup:String="",
    val mjVehicleSys:String="",
    val modeYear:String="",
    val subBrand:String="",
    val transmission:String=""
)
