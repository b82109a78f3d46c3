/*
 * Immutable data class whose string fields all default to empty and whose vehicleInfo defaults to
 * an empty list, so it can be built with no arguments.
 */
package com.cyradex.autoparts.supplier.beans

data class SelectPartBean(
    val brand:String="",
    val comment:String="",
    val matchWay:String="",
    val partNumber:String="",
    val partPrice:String="",
    val srcPartName:String="",
    val stdPartName:String="",
    val subBrand:String="",
    val vehicleInfo: List<VehicleInfo> = emptyList()
    )
