/*
 * Immutable per-quality quote summary; every field is a nullable string, default null.
 */
package com.cyradex.autoparts.beans.enquiry

data class QualityQuoteSummary(
    val qualityCode: String? = null,
    val qualityName: String? = null,
    val quoted: String? = null,
    val totalPrice: String? = null
)
