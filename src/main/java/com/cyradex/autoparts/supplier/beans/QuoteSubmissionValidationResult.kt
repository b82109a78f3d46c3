/*
 * Reports a quote submission check: a null errorType means valid, otherwise the other fields
 * identify the failing part and quality, with -1 and empty strings as defaults.
 */
package com.cyradex.autoparts.supplier.beans

data class QuoteSubmissionValidationResult(
    val errorType: QuoteSubmissionErrorType? = null,
    val partIndex: Int = -1,
    val partId: String = "",
    val partName: String = "",
    val qualityCode: String = "",
    val qualityName: String = ""
) {
    val isValid: Boolean
        get() = errorType == null

    companion object {
        fun valid(): QuoteSubmissionValidationResult {
            return QuoteSubmissionValidationResult()
        }
    }
}
