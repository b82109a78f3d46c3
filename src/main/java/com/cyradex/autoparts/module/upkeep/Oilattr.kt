/*
 * Holds one oil attribute as a name and value pair, both defaulting empty.
 */
package com.cyradex.autoparts.module.upkeep

data class Oilattr(
    var name: String = "",
    var value: String = ""
)
