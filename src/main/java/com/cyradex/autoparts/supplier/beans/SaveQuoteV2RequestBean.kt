/*
 * Top-level body of the V2 quote save request, built from string identifiers and a list of
 * QuotePart objects.
 */
package com.cyradex.autoparts.supplier.beans

data class SaveQuoteV2RequestBean(
    val inquiryId: Long = 0,
    val quoteMainId: Long = 0,
    val queryQuoteDetailDTOS: List<SaveQuoteV2Part> = emptyList()
) {
    companion object {
        /**
         * Blank or unparseable ids become 0 and decimal text such as "12.0" becomes 12; the parts
         * keep their input order.
         */
        fun fromQuoteParts(
            inquiryId: String,
            quoteMainId: String,
            parts: List<QuotePart>
        ): SaveQuoteV2RequestBean = SaveQuoteV2RequestBean(
            inquiryId = inquiryId.toLongOrZero(),
            quoteMainId = quoteMainId.toLongOrZero(),
            queryQuoteDetailDTOS = parts.map { it.toSaveQuoteV2Part() }
        )
    }
}
