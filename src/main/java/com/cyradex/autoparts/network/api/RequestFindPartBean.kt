package com.cyradex.autoparts.network.api

/**
 * Asks for parts recommended beside the selections, for one car (VIN and option code).
 */
data class RequestFindPartBean(
    var selections: List<Selection>? = null,
    var optionType: String? = null,
    var parentChild: Boolean = false,
    var containOperation: Boolean = false,
    var recommendType: String? = null,
    var vinCode: String? = null,
    var optionCode: String? = null,
    var context: String? = null
)

/** A picked part: its standard name and code, and what was done with it. */
data class Selection(
    var partName: String? = null,
    var partCode: String? = null,
    var operation: String? = null
)
