/*
 * Builds the brand-search request from UI state, and decides both whether a search should run and
 * whether a brand code must be chosen. Both decisions share the PICC enhanced-quality check from
 * QuoteQualityFieldRule. Numeric fields are parsed leniently, so malformed text becomes 0 instead
 * of throwing.
 */
package com.cyradex.autoparts.supplier.beans

import com.cyradex.autoparts.extentions.format

/**
 * 智能报价「品牌搜索」请求体。
 *
 * 触发条件：品牌名称非空，或质量级别为 PICC 增强质量。
 */
internal data class PiccBrandSearchRequest(
    val brandName: String = "",
    val inquiryType: Long = 0L,
    val partId: String = "",
    val quality: Long = 0L,
) {
    companion object {
        /**
         * 从 UI 状态构造请求体。
         * - [brandName] 用户在输入框输入的品牌关键字，可为空
         * - [inquiryType] 可空或无法解析时按 0
         * - [part] 当前零件；partId 依次取 thirdPartId、partId、id
         * - [quality] 用户选中的质量级别 code，可空或无法解析时按 0
         */
        fun from(
            brandName: String,
            inquiryType: String?,
            part: QuotePart,
            quality: String?,
        ): PiccBrandSearchRequest = PiccBrandSearchRequest(
            brandName = brandName,
            inquiryType = inquiryType.toLongOrZeroCompat(),
            partId = part.thirdPartId.format(part.partId.format(part.id.format())),
            quality = quality.toLongOrZeroCompat(),
        )

        /**
         * 是否满足触发搜索条件：品牌名非空 OR 质量级别为 PICC 增强质量。
         */
        fun shouldSearch(brandName: String?, quality: String?, source: String?): Boolean {
            // Whitespace-only input counts as no brand, so "  " with a non-enhanced quality
            // returns false.
            val hasBrand = brandName?.trim().orEmpty().isNotEmpty()
            return hasBrand || QuoteQualityFieldRule.isPiccEnhancedQuality(quality, source)
        }

        /**
         * 品牌代码校验。
         *
         * 仅当质量级别为 PICC 增强质量（[QuoteQualityFieldRule.isPiccEnhancedQuality]）、
         * 品牌名（[brandName]）非空且 [brandSelectionRequired] 为 true 时，
         * 才要求已选定品牌代码（[brandCode] 非空或 [originBrandCode] 非空）；其余情况直接放行。
         */
        fun hasSelectedBrandCode(
            brandName: String?,
            brandCode: String?,
            quality: String?,
            source: String?,
            originBrandCode: String? = null,
            brandSelectionRequired: Boolean = true,
        ): Boolean {
            // Each guard returns true as soon as it fails, so only an enhanced quality with a
            // non-blank brand and required selection reaches the code check.
            if (!QuoteQualityFieldRule.isPiccEnhancedQuality(quality, source)) return true
            if (brandName?.trim().orEmpty().isEmpty()) return true
            if (!brandSelectionRequired) return true
            // Either a newly picked code or the original one satisfies the rule.
            return brandCode?.trim().orEmpty().isNotEmpty() ||
                originBrandCode?.trim().orEmpty().isNotEmpty()
        }

        // toLong() 在 "60.0"/"67.5" 等小数串上会抛 NumberFormatException；
        // 先尝试整数 → 兜底双精浮点取整 → 0。
        private fun String?.toLongOrZeroCompat(): Long {
            val s = this?.trim().orEmpty()
            if (s.isEmpty()) return 0L
            // For example, "60" parses here, while "67.5" fails here, becomes 67.5 and truncates
            // to 67; "abc" falls through to 0.
            s.toLongOrNull()?.let { return it }
            s.toDoubleOrNull()?.let { return it.toLong() }
            return 0L
        }
    }
}
