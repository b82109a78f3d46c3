/*
 * Lists the reasons a quote submission can fail validation, reported through
 * QuoteSubmissionValidationResult.errorType.
 */
package com.cyradex.autoparts.supplier.beans

enum class QuoteSubmissionErrorType {
    AUTO_QUALITY_ANY,
    AUTO_QUALITY_ORIGINAL,
    AUTO_QUALITY_NON_ORIGINAL,
    BRAND_REQUIRED,
    BRAND_SELECTION_REQUIRED,
    ORIGIN_REQUIRED,
    READY_PART_REQUIRED,
    READY_PART_INVALID,
    EFFECT_TIME_REQUIRED,
    PRICE_REFERENCE_EXCEEDED
}
