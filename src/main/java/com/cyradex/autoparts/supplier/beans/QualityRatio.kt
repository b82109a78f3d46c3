package com.cyradex.autoparts.supplier.beans

/**
 * 质量比例配置项。
 * [qualityCode] 零件质量编码；[qualityName] 质量名称，可空；
 * [limitRatio] 限价百分比；[defaultRatio] 默认比例。
 */
data class QualityRatio(
    val qualityCode: String = "",
    val qualityName: String? = null,
    val limitRatio: Int? = null,
    val defaultRatio: Int? = null,
)
