/*
 * Holds a list of car model names, empty by default.
 */
package com.cyradex.autoparts.beans.pick_car

data class CarModelsBean(
    var carModel: List<String> = emptyList()
)
