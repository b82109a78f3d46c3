/*
 * Holds the car brand entries listed under one alphabet initial.
 */
package com.cyradex.autoparts.beans.pick_car

data class AllCarBrandBeanItem(
    var alphabet: String = "",
    var carBrandAndMakerNameVOList: List<CarBrandAndMakerNameVO> = listOf()
)
