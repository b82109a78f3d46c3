/*
 * Holds one quality entry with its quote and inquiry flags, and converts to and from
 * QualityEnumBean. Converting out copies code and name into both field pairs. Converting in
 * accepts either pair and drops entries that have no code.
 */
package com.cyradex.autoparts.quality

import com.cyradex.autoparts.beans.enums.QualityEnumBean

data class QualityMetadata(
    val qualityCode: String,
    val qualityName: String = "",
    val quoteBrandRequirement: Int? = null,
    val quoteOriginRequirement: Int? = null,
    val partsInquiryEnabled: Int? = null,
    val partsInquiryDefaultSelected: Int? = null
) {
    fun toQualityEnumBean(): QualityEnumBean = QualityEnumBean(
        qualityCode = qualityCode,
        qualityName = qualityName,
        key = qualityCode,
        value = qualityName,
        quoteBrandRequirement = quoteBrandRequirement,
        quoteOriginRequirement = quoteOriginRequirement,
        partsInquiryEnabled = partsInquiryEnabled,
        partsInquiryDefaultSelected = partsInquiryDefaultSelected
    )

    companion object {
        fun from(bean: QualityEnumBean): QualityMetadata? {
            // If qualityCode is empty after normalizing, key is used instead. An entry with
            // neither yields null, so callers must skip it.
            val code = bean.qualityCode.normalized().ifEmpty { bean.key.normalized() }
            if (code.isEmpty()) return null
            // The name falls back to value in the same way and may still end up empty, which the
            // default allows.
            val name = bean.qualityName.normalized().ifEmpty { bean.value.normalized() }
            return QualityMetadata(
                qualityCode = code,
                qualityName = name,
                quoteBrandRequirement = bean.quoteBrandRequirement,
                quoteOriginRequirement = bean.quoteOriginRequirement,
                partsInquiryEnabled = bean.partsInquiryEnabled,
                partsInquiryDefaultSelected = bean.partsInquiryDefaultSelected
            )
        }
    }
}
