package com.cyradex.autoparts.supplier.beans

/**
 * 质量比例拦截的结果；[isControlled] 为 true 表示质量比例管控生效。
 *
 * 非管控时 [limitRatio]/[limitPrice] 均为 null。
 */
data class QualityPriceLimit(
    val limitRatio: Int? = null,
    val limitPrice: Double? = null,
) {
    /**
     * Control depends only on the cap price, not on whether a ratio is present.
     */
    val isControlled: Boolean get() = limitPrice != null
}
