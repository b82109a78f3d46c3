/*
 * Checks a list of quote parts before submission and returns the first problem it finds as one
 * QuoteSubmissionValidationResult, or valid() when every part passes. For each part it first works
 * out which quality codes should be active. It then applies the part-wide autoQuality rule, and
 * only after that inspects each active, priced detail field by field. The caller supplies the
 * field rules, display names and brand-selection check as lambdas, so the object holds no state of
 * its own. Every error result is built by one helper, which fills in the part code, part name and
 * quality labels.
 */
package com.cyradex.autoparts.supplier.beans

object QuoteSubmissionValidator {
    fun validate(
        parts: List<QuotePart>,
        autoQuality: Int,
        fieldRuleFor: (QuoteDetail) -> QuoteQualityFieldRule,
        qualityNameFor: (String, String) -> String,
        brandSelectionValidFor: (QuoteDetail) -> Boolean = { true }
    ): QuoteSubmissionValidationResult {
        // Parts are checked in list order and the first failure returns at once, so partIndex
        // always points to the earliest failing part and later parts are never examined.
        parts.forEachIndexed { partIndex, part ->
            val activeDetails = part.quoteDetailList.filterNot { it.disable }
            val expectedActiveQualityCodes = expectedActiveQualityCodes(part, activeDetails)

            // The part-wide coverage rule runs before any field check, so a part missing a
            // required quote reports that even if a priced detail also has an empty brand.
            validateAutoQuality(
                part = part,
                partIndex = partIndex,
                activeDetails = activeDetails,
                expectedActiveQualityCodes = expectedActiveQualityCodes,
                autoQuality = autoQuality,
                qualityNameFor = qualityNameFor
            )?.let { return it }

            activeDetails.forEach { detail ->
                val quality = detail.quality.trim()
                // A blank name from the lookup falls back to the trimmed code, e.g. code "2" with
                // no known name is shown as "2".
                val qualityName = qualityNameFor(quality, detail.qualityName)
                    .ifBlank { quality }

                // Details without a positive price are skipped here, so empty quotes never fail
                // the brand, origin or ready-part checks; only the auto-quality rule above looks
                // at them.
                if (!hasValidQuote(detail)) return@forEach

                val rule = fieldRuleFor(detail)
                // An empty brand name gives BRAND_REQUIRED before the caller's selection check
                // runs, so brandSelectionValidFor only sees details with some brand text.
                if (rule.brandRequired && detail.partBrandName.trim().isEmpty()) {
                    return error(
                        QuoteSubmissionErrorType.BRAND_REQUIRED,
                        part,
                        partIndex,
                        quality,
                        qualityName
                    )
                }
                if (rule.brandRequired && !brandSelectionValidFor(detail)) {
                    return error(
                        QuoteSubmissionErrorType.BRAND_SELECTION_REQUIRED,
                        part,
                        partIndex,
                        quality,
                        qualityName
                    )
                }
                if (rule.originPlaceRequired && detail.originPlace.trim().isEmpty()) {
                    return error(
                        QuoteSubmissionErrorType.ORIGIN_REQUIRED,
                        part,
                        partIndex,
                        quality,
                        qualityName
                    )
                }
                // A readyPart of "1" needs nothing more, and "2" needs a positive effectTime ("3"
                // passes, "0" or "abc" fail). An empty value and any other value each give their
                // own error.
                when (detail.readyPart.trim()) {
                    "1" -> Unit
                    "2" -> {
                        if (!isPositiveNumber(detail.effectTime)) {
                            return error(
                                QuoteSubmissionErrorType.EFFECT_TIME_REQUIRED,
                                part,
                                partIndex,
                                quality,
                                qualityName
                            )
                        }
                    }
                    "" -> return error(
                        QuoteSubmissionErrorType.READY_PART_REQUIRED,
                        part,
                        partIndex,
                        quality,
                        qualityName
                    )
                    else -> return error(
                        QuoteSubmissionErrorType.READY_PART_INVALID,
                        part,
                        partIndex,
                        quality,
                        qualityName
                    )
                }
                // The error flag is checked last, so a detail that has both a missing origin and
                // this flag reports ORIGIN_REQUIRED.
                if (detail.error) {
                    return error(
                        QuoteSubmissionErrorType.PRICE_REFERENCE_EXCEEDED,
                        part,
                        partIndex,
                        quality,
                        qualityName
                    )
                }
            }
        }
        return QuoteSubmissionValidationResult.valid()
    }

    private fun validateAutoQuality(
        part: QuotePart,
        partIndex: Int,
        activeDetails: List<QuoteDetail>,
        expectedActiveQualityCodes: List<String>,
        autoQuality: Int,
        qualityNameFor: (String, String) -> String
    ): QuoteSubmissionValidationResult? {
        // Null means the part passes; any autoQuality outside 0 to 3 behaves like 0 and imposes
        // nothing.
        return when (autoQuality) {
            0 -> null
            1 -> {
                // Mode 1 is met by any single active detail with a positive price, whatever its
                // quality.
                if (activeDetails.any { hasValidQuote(it) }) return null
                // When nothing is priced, the error names the first active detail. With no active
                // details it names the first expected code, and if that list is also empty no
                // error is raised.
                val first = activeDetails.firstOrNull()
                first?.let {
                    missingQuoteError(
                        QuoteSubmissionErrorType.AUTO_QUALITY_ANY,
                        part,
                        partIndex,
                        it,
                        qualityNameFor
                    )
                } ?: expectedActiveQualityCodes.firstOrNull()?.let {
                    missingQualityError(
                        QuoteSubmissionErrorType.AUTO_QUALITY_ANY,
                        part,
                        partIndex,
                        it,
                        qualityNameFor
                    )
                }
            }
            2 -> missingOriginalQuoteError(
                part = part,
                partIndex = partIndex,
                activeDetails = activeDetails,
                expectedActiveQualityCodes = expectedActiveQualityCodes,
                qualityNameFor = qualityNameFor
            )
            // Mode 3 runs the mode 2 check first, so a part missing both kinds of quote reports
            // AUTO_QUALITY_ORIGINAL.
            3 -> missingOriginalQuoteError(
                part = part,
                partIndex = partIndex,
                activeDetails = activeDetails,
                expectedActiveQualityCodes = expectedActiveQualityCodes,
                qualityNameFor = qualityNameFor
            ) ?: missingNonOriginalQuoteError(
                part = part,
                partIndex = partIndex,
                activeDetails = activeDetails,
                expectedActiveQualityCodes = expectedActiveQualityCodes,
                qualityNameFor = qualityNameFor
            )
            else -> null
        }
    }

    private fun missingOriginalQuoteError(
        part: QuotePart,
        partIndex: Int,
        activeDetails: List<QuoteDetail>,
        expectedActiveQualityCodes: List<String>,
        qualityNameFor: (String, String) -> String
    ): QuoteSubmissionValidationResult? {
        // The ORIGINAL_QUALITY_CODE quote is demanded only when that code is among the expected
        // active codes, so disabling it removes the requirement.
        if (!expectedActiveQualityCodes.contains(ORIGINAL_QUALITY_CODE)) return null
        val original = activeDetails.firstOrNull { it.quality.trim() == ORIGINAL_QUALITY_CODE }
        if (original != null && hasValidQuote(original)) return null
        // A matching detail without a valid price is reported under its own name; if no active
        // detail carries the code, the bare code is reported instead.
        return original?.let {
            missingQuoteError(
                QuoteSubmissionErrorType.AUTO_QUALITY_ORIGINAL,
                part,
                partIndex,
                it,
                qualityNameFor
            )
        } ?: missingQualityError(
            QuoteSubmissionErrorType.AUTO_QUALITY_ORIGINAL,
            part,
            partIndex,
            ORIGINAL_QUALITY_CODE,
            qualityNameFor
        )
    }

    private fun missingNonOriginalQuoteError(
        part: QuotePart,
        partIndex: Int,
        activeDetails: List<QuoteDetail>,
        expectedActiveQualityCodes: List<String>,
        qualityNameFor: (String, String) -> String
    ): QuoteSubmissionValidationResult? {
        val nonOriginalQualityCodes = expectedActiveQualityCodes
            .filterNot { it == ORIGINAL_QUALITY_CODE }
        if (nonOriginalQualityCodes.isEmpty()) return null
        // Only the first active detail per expected code is considered, and codes with no active
        // detail are dropped; e.g. expected ["0","1","2"] with only a "2" detail gives one
        // candidate.
        val nonOriginalDetails = nonOriginalQualityCodes.mapNotNull { quality ->
            activeDetails.firstOrNull { it.quality.trim() == quality }
        }
        if (nonOriginalDetails.any { hasValidQuote(it) }) return null
        val preferred = nonOriginalDetails.firstOrNull()
        return preferred?.let {
            missingQuoteError(
                QuoteSubmissionErrorType.AUTO_QUALITY_NON_ORIGINAL,
                part,
                partIndex,
                it,
                qualityNameFor
            )
        } ?: missingQualityError(
            QuoteSubmissionErrorType.AUTO_QUALITY_NON_ORIGINAL,
            part,
            partIndex,
            nonOriginalQualityCodes.first(),
            qualityNameFor
        )
    }

    private fun expectedActiveQualityCodes(
        part: QuotePart,
        activeDetails: List<QuoteDetail>
    ): List<String> {
        val activeQualityCodes = activeDetails
            .map { it.quality.trim() }
            .filter(String::isNotEmpty)
            .distinct()
        // When the part gives no expected values, the distinct non-empty codes of the active
        // details are used, so the coverage rules check only what is present.
        val expectedQualityCodes = part.expectedQualityValues()
        if (expectedQualityCodes.isEmpty()) return activeQualityCodes

        // Otherwise the expected list is used minus the codes of disabled details: expected
        // ["0","1","2"] with a disabled "2" detail yields ["0","1"]. Expected codes with no detail
        // at all stay in, which lets the auto-quality checks report a quality that was never
        // filled.
        val disabledQualityCodes = part.quoteDetailList
            .filter { it.disable }
            .map { it.quality.trim() }
            .filter(String::isNotEmpty)
            .toSet()
        return expectedQualityCodes.filterNot { it in disabledQualityCodes }
    }

    private fun missingQuoteError(
        errorType: QuoteSubmissionErrorType,
        part: QuotePart,
        partIndex: Int,
        detail: QuoteDetail,
        qualityNameFor: (String, String) -> String
    ): QuoteSubmissionValidationResult {
        val quality = detail.quality.trim()
        val qualityName = qualityNameFor(quality, detail.qualityName).ifBlank { quality }
        return error(errorType, part, partIndex, quality, qualityName)
    }

    private fun missingQualityError(
        errorType: QuoteSubmissionErrorType,
        part: QuotePart,
        partIndex: Int,
        qualityCode: String,
        qualityNameFor: (String, String) -> String
    ): QuoteSubmissionValidationResult {
        // A bare code has no stored name, so an empty string is passed to the lookup and the code
        // itself is the final fallback.
        val qualityName = qualityNameFor(qualityCode, "").ifBlank { qualityCode }
        return error(errorType, part, partIndex, qualityCode, qualityName)
    }

    private fun error(
        errorType: QuoteSubmissionErrorType,
        part: QuotePart,
        partIndex: Int,
        qualityCode: String,
        qualityName: String
    ): QuoteSubmissionValidationResult {
        return QuoteSubmissionValidationResult(
            errorType = errorType,
            partIndex = partIndex,
            partId = part.partId?.trim()?.takeIf(String::isNotEmpty) ?: part.id.orEmpty(),
            partName = part.partName?.trim()?.takeIf(String::isNotEmpty) ?: part.standardName.orEmpty(),
            qualityCode = qualityCode,
            qualityName = qualityName
        )
    }

    private fun hasValidQuote(detail: QuoteDetail): Boolean {
        // A quote counts only when its price parses to a positive, finite number.
        return isPositiveNumber(detail.price)
    }

    private fun isPositiveNumber(value: String?): Boolean {
        // Surrounding spaces are ignored and null or unparseable text gives false; " 12.5 " passes
        // while "", "0" and "-1" fail, and isFinite rejects infinite or NaN parses.
        val number = value?.trim()?.toDoubleOrNull() ?: return false
        return number.isFinite() && number > 0
    }

    private const val ORIGINAL_QUALITY_CODE = "0"
}
