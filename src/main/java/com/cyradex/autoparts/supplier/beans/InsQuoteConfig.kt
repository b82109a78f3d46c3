/*
 * Holds quoting limits: a quality setting, three limit ratios, a price-ceiling switch and optional
 * per-quality ratios.
 */
package com.cyradex.autoparts.supplier.beans

data class InsQuoteConfig(
        val autoQuality: Int,
        val brandLimitRatio: Int,
        val carPartsLimitRatio: Int,
        val originalFactoryLimitRatio: Int,
        val priceCeilingControl: Boolean,
        val qualityRatioList: List<QualityRatio>? = null //各品质限价比例
)
