package com.cyradex.autoparts.network.api

/**
 * A node of the factory catalogue: isLast is 1 on a leaf; nextData holds the children once loaded,
 * and isExpend whether they are shown.
 */
data class LevelDataBean(
    var cataCode: String = "",
    var cataLevel: Int = 0,
    var name: String = "",
    var isLast: Int = 0,
    var nextData: MutableList<LevelDataBean> = mutableListOf(),
    var isExpend: Boolean = false
)
