package com.cyradex.autoparts.network.api

import com.cyradex.autoparts.beans.ming.PartBean

/**
 * One page of recommended parts; context is sent back to get the next page.
 */
open class FindPartBean(
    var context: String? = null,
    var partList: List<PartBean>? = null
)
