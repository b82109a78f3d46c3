/*
 * Immutable record of one stock entry, carrying amounts, organisation, part naming, pricing and
 * shelf fields; UnionPartItem holds a list of these alongside its own orgId.
 */
package com.cyradex.autoparts.beans

/**
 * Every property is declared non-null, and partImg is an untyped List<Any>.
 */
data class StockInfoDTOS(
    val amount: Int,
    val carBrandName: String,
    val cleaningStatus: Int,
    val createDate: String,
    val finalOem: String,
    val finalStandardName: String,
    val freezeAmount: Int,
    val groupPrice: Int,
    val id: Int,
    val oem: String,
    val orgId: Int,
    val orgName: String,
    val orgType: Int,
    val originPlace: String,
    val partBrandName: String,
    val partImg: List<Any>,
    val qq: String,
    val quality: String,
    val shelfDateGroup: String,
    val shelfGroupStatus: Int,
    val source: Int,
    val standardName: String,
    val tax: Int
)
