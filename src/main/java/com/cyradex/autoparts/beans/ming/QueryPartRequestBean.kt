/*
 * Request fields for a part query; userId defaults to 0, all others empty or false.
 */
package com.cyradex.autoparts.beans.ming

data class QueryPartRequestBean(
    var brand: String = "",
    var keyList: List<String> = emptyList(),
    var mjsid: Boolean = false,
    var optionCode: String = "",
    var userId: Int = 0,
    var vinCode: String = ""
)
