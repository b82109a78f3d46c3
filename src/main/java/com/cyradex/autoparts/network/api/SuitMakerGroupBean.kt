/*
 * Groups a list of SuitMakerBean entries under one brand record, shown by default.
 */
package com.cyradex.autoparts.network.api

data class SuitMakerGroupBean(
    var carBrandNameLogoVO: CarBrandNameLogoVO = CarBrandNameLogoVO(),
    var carInfoList: List<SuitMakerBean> = emptyList(),
    var isShow: Boolean = true
)
