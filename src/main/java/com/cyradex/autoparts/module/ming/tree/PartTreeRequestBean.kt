/*
 * Holds five strings that default to empty and one Boolean, mjsid, that callers must pass.
 */
package com.cyradex.autoparts.module.ming.tree

data class PartTreeRequestBean(
        val firstLevelId: String = "",
        val secondLevelId: String = "",
        val optionCode: String="",
        val vin: String="",
        val prefix: String="",
        val mjsid:Boolean
)
