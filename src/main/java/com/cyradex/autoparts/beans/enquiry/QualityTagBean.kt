/*
 * Wraps a list of quality tag items with an error code and message.
 */
package com.cyradex.autoparts.beans.enquiry

data class QualityTagBean(
    val data: List<QualityTagItem>,
    val errCode: Int,
    val msg: String
)
