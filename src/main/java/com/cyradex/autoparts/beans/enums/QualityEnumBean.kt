/*
 * Mutable quality descriptor; every field is nullable and defaults to null, so it can be built
 * without arguments.
 */
package com.cyradex.autoparts.beans.enums

data class QualityEnumBean(
    var key: String? = null,
    var value: String? = null,
    var qualityCode: String? = null,
    var qualityName: String? = null,
    var quoteBrandRequirement: Int? = null,
    var quoteOriginRequirement: Int? = null,
    var partsInquiryEnabled: Int? = null,
    var partsInquiryDefaultSelected: Int? = null
)
