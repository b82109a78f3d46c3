/*
 * Holds a list of car group names, empty by default.
 */
package com.cyradex.autoparts.beans.pick_car

data class CarGroupsBean(
    var carGroups: List<String> = emptyList()
)
