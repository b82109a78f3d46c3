/*
 * Holds car series names together with an integer vinType, which defaults to zero.
 */
package com.cyradex.autoparts.beans.pick_car

data class CarSeriesBean(
    var carSeriesList: List<String> = emptyList(),
    var vinType: Int = 0
)
