/*
 * Computes a price cap as a percentage of a reference price. The percentage comes from the
 * configured quality list, or from three fixed ratios when that list is absent. resolve produces a
 * QualityPriceLimit, and isExceeded then compares a quoted price against it. Invalid input gives
 * an uncontrolled result instead of an error.
 */
package com.cyradex.autoparts.supplier.beans

/**
 * 质量比例的统一解析器。
 *
 * 口径：
 * - 主路径：以零件质量编码为主键在 [InsQuoteConfig.qualityRatioList] 中查找（[QualityRatio.qualityCode]），
 *   命中拿 [QualityRatio.limitRatio]。
 * - 兼容硬编码 '0'/'1'/'2' 三档（见 [InsQuoteConfig.originalFactoryLimitRatio] 等）；
 *   仅在 qualityRatioList 为 null 时生效。
 * - qualityRatioList 非 null 时以之为唯一依据，质量编码无对应条目即「不管控」，不再回落 legacy 档。
 */
object QualityPriceLimitResolver {

    /**
     * 解析给定零件质量编码下的拦截上限价。
     *
     * - [qualityCode]：零件质量编码（trim 后比较）。
     * - [referencePrice]：拦截基准价。≤0/NaN/Infinity 视为非法输入，不管控。
     */
    fun resolve(
        config: InsQuoteConfig,
        qualityCode: String?,
        referencePrice: Double,
    ): QualityPriceLimit = resolve(
        qualityCode = qualityCode,
        referencePrice = referencePrice,
        qualityRatioList = config.qualityRatioList,
        originalFactoryLimitRatio = config.originalFactoryLimitRatio,
        brandLimitRatio = config.brandLimitRatio,
        carPartsLimitRatio = config.carPartsLimitRatio,
    )

    /**
     * 直接使用显式参数解析，无需装配 [InsQuoteConfig]。
     */
    fun resolve(
        qualityCode: String?,
        referencePrice: Double,
        qualityRatioList: List<QualityRatio>?,
        originalFactoryLimitRatio: Int,
        brandLimitRatio: Int,
        carPartsLimitRatio: Int,
    ): QualityPriceLimit {
        // Non-positive, NaN or infinite references return an uncontrolled limit before any lookup.
        if (referencePrice <= 0.0 || referencePrice.isNaN() || referencePrice.isInfinite()) {
            return QualityPriceLimit()
        }
        val code = qualityCode?.trim().orEmpty()
        // qualityRatioList 非 null（含空列表）时以该列表为准；仅在 null 时使用 legacy 三档。
        val limitRatio = if (qualityRatioList != null) {
            // Only the first entry whose trimmed code matches is used; an entry with a null
            // limitRatio also ends in no control through the elvis below.
            qualityRatioList.firstOrNull { it.qualityCode.trim() == code }?.limitRatio
        } else {
            legacyRatio(
                quality = code,
                originalFactoryLimitRatio = originalFactoryLimitRatio,
                brandLimitRatio = brandLimitRatio,
                carPartsLimitRatio = carPartsLimitRatio,
            )
        } ?: return QualityPriceLimit()
        // Ratios outside 1..100, including 0 and negatives, turn control off instead of producing
        // a zero or inflated cap.
        if (limitRatio !in 1..100) return QualityPriceLimit()
        // For example, a reference of 200.0 with ratio 60 gives a cap of 120.0.
        val limitPrice = referencePrice * limitRatio / 100.0
        return QualityPriceLimit(limitRatio = limitRatio, limitPrice = limitPrice)
    }

    /**
     * 价格是否超出质量比例上限。
     *
     * - 未管控（limitPrice 为 null）或价格 ≤0/NaN/Infinity 一律返回 false
     * - price > limitPrice 才拦截
     */
    fun isExceeded(price: Double, resolution: QualityPriceLimit): Boolean {
        return isExceeded(price, resolution.limitPrice)
    }

    fun isExceeded(price: Double, limitPrice: Double?): Boolean {
        // Invalid prices are never reported as exceeding, even when a cap exists.
        if (price <= 0.0 || price.isNaN() || price.isInfinite()) return false
        val cap = limitPrice ?: return false
        // The comparison is strict, so a price equal to the cap, such as 120.0 against 120.0,
        // passes.
        return price > cap
    }

    private fun legacyRatio(
        quality: String,
        originalFactoryLimitRatio: Int,
        brandLimitRatio: Int,
        carPartsLimitRatio: Int,
    ): Int? = when (quality) {
        "0" -> originalFactoryLimitRatio
        "1" -> brandLimitRatio
        "2" -> carPartsLimitRatio
        else -> null
    }
}
