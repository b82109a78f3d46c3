/*
 * Turns a brand candidate into a quote brand bean, taking its name and code from whichever fields
 * format to non-empty text.
 */
package com.cyradex.autoparts.supplier.beans

import com.cyradex.autoparts.extentions.format

/**
 * 品牌候选项（展示用），可转换为 [QuotePartBrandBean]。
 */
internal data class PiccBrandItem(
    val brand: String? = null,
    val code: String? = null,
    val label: String? = null,
    val value: String? = null,
    val brandId: String? = null,
) {
    /**
     * Falls back from brand to label to value, and is empty only when all three format to empty.
     */
    fun displayName(): String =
        brand.format().ifEmpty { label.format().ifEmpty { value.format() } }

    fun displayCode(): String =
        code.format().ifEmpty { value.format().ifEmpty { brandId.format() } }

    fun toQuotePartBrandBean(): QuotePartBrandBean? {
        val name = displayName()
        // An item with no usable name gives null instead of a nameless bean.
        if (name.isEmpty()) return null
        return QuotePartBrandBean(
            code = displayCode(),
            brand = name,
        )
    }
}
