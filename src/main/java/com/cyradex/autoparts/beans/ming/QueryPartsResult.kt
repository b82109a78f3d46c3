package com.cyradex.autoparts.beans.ming

/** Parts the diagram SDK found; context is sent back for the next page. */
data class QueryPartsResult(
    var context: String? = null,
    var partList: List<PartBean>? = null
)
