/*
 * Decides whether a quote's brand and origin-place fields are hidden, required or optional. Each
 * field takes the quote detail's own server value if present, else the catalog metadata's value,
 * else a legacy rule built from the quality code and inquiry source. The boolean properties reduce
 * each Requirement to show/required flags.
 */
package com.cyradex.autoparts.supplier.beans

import com.cyradex.autoparts.beans.enums.PartQualityEnum
import com.cyradex.autoparts.quality.QualityMetadata

data class QuoteQualityFieldRule(
    val brandRequirement: Requirement,
    val originPlaceRequirement: Requirement
) {
    enum class Requirement {
        NONE,
        REQUIRED,
        OPTIONAL;

        companion object {
            /**
             * Maps 1 to REQUIRED and 2 to OPTIONAL; every other integer, including 0 or negatives,
             * gives NONE.
             */
            fun fromServerValue(value: Int): Requirement {
                return when (value) {
                    1 -> REQUIRED
                    2 -> OPTIONAL
                    else -> NONE
                }
            }
        }
    }

    /**
     * A field is shown for REQUIRED or OPTIONAL, but only REQUIRED sets the matching required
     * flag.
     */
    val showBrand: Boolean get() = brandRequirement != Requirement.NONE
    val brandRequired: Boolean get() = brandRequirement == Requirement.REQUIRED
    val showOriginPlace: Boolean get() = originPlaceRequirement != Requirement.NONE
    val originPlaceRequired: Boolean get() = originPlaceRequirement == Requirement.REQUIRED

    companion object {
        /** \u65e7\u6570\u636e\u590d\u7528\u7684\u5206\u7c7b\u7f16\u7801\u3002 */
        private const val QUALITY_LEGACY_REUSE = "5"

        fun of(
            detail: QuoteDetail,
            catalogMetadata: QualityMetadata?,
            source: String? = null
        ): QuoteQualityFieldRule {
            // The legacy rule is computed first as the last fallback for both fields; for example,
            // a detail brand value of 2 gives OPTIONAL whatever the legacy rule says.
            val base = of(detail.quality, source)
            return QuoteQualityFieldRule(
                resolveRequirement(
                    detailRequirement = detail.quoteBrandRequirement,
                    catalogRequirement = catalogMetadata?.quoteBrandRequirement,
                    legacyRequirement = base.brandRequirement
                ),
                resolveRequirement(
                    detailRequirement = detail.quoteOriginRequirement,
                    catalogRequirement = catalogMetadata?.quoteOriginRequirement,
                    legacyRequirement = base.originPlaceRequirement
                )
            )
        }

        private fun resolveRequirement(
            detailRequirement: Int?,
            catalogRequirement: Int?,
            legacyRequirement: Requirement
        ): Requirement {
            return when {
                // A non-null value wins even when it maps to NONE: detail 0 hides the field
                // although the catalog value is 1.
                detailRequirement != null -> Requirement.fromServerValue(detailRequirement)
                catalogRequirement != null -> Requirement.fromServerValue(catalogRequirement)
                else -> legacyRequirement
            }
        }

        fun of(quality: String?, source: String? = null): QuoteQualityFieldRule {
            // Trimming lets a padded code still match the enum values.
            val code = quality?.trim().orEmpty()
            return when {
                // Checked before the plain code matches, so for a matching source any code other
                // than ORIGINAL or QUALITY_LEGACY_REUSE gets required brand and optional origin.
                isPiccEnhancedQuality(code, source) -> {
                    QuoteQualityFieldRule(Requirement.REQUIRED, Requirement.OPTIONAL)
                }
                code == PartQualityEnum.BRAND.value || code == PartQualityEnum.SUITABLE.value -> {
                    QuoteQualityFieldRule(Requirement.REQUIRED, Requirement.OPTIONAL)
                }
                code == PartQualityEnum.OPEN.value -> {
                    QuoteQualityFieldRule(Requirement.OPTIONAL, Requirement.OPTIONAL)
                }
                else -> {
                    // Codes matched by no branch hide both fields.
                    QuoteQualityFieldRule(Requirement.NONE, Requirement.NONE)
                }
            }
        }

        fun isPiccEnhancedQuality(quality: String?, source: String?): Boolean {
            val code = quality?.trim().orEmpty()
            return InquirySource.isPicc(source) &&
                code.isNotEmpty() &&
                code != PartQualityEnum.ORIGINAL.value &&
                code != QUALITY_LEGACY_REUSE
        }
    }
}
