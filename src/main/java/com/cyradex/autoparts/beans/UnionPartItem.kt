package com.cyradex.autoparts.beans

/**
 * @description: 联盟配件项
 */

data class UnionPartItem(
        val orgId: Int,
        val orgName: String,
        val phone: String,
        val stockInfoDTOS: List<StockInfoDTOS>,
        val strictSelection: Int
)
