/*
 * Holds one upkeep item with its oil attributes; it starts selected and expanded, with a count of
 * "1".
 */
package com.cyradex.autoparts.module.upkeep

data class UpkeepPartBean(
    var isSelect: Boolean = true,
    var isExpand: Boolean = true,
    var comment: String = "",
    var item: String = "",
    var keepMode: String = "",
    var oilattr: List<Oilattr> = listOf(),

    var oilflag: String = "",
    var count: String = "1",
    var qty: String = ""
)
