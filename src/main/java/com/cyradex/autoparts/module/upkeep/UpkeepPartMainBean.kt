/*
 * Holds a list of upkeep parts and a remark, both empty by default.
 */
package com.cyradex.autoparts.module.upkeep

data class UpkeepPartMainBean(
    val mainList: List<UpkeepPartBean> = listOf(),
    val remark: String = ""
)
