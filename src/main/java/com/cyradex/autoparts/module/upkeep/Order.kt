/*
 * Sort setting pairing a column name with an asc flag, false by default.
 */
package com.cyradex.autoparts.module.upkeep

data class Order(
    var asc: Boolean = false,
    var column: String = ""
)
