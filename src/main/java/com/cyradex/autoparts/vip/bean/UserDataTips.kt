package com.cyradex.autoparts.vip.bean

/**
 * What a VIN or OE look-up leaves of today's quota (PayApi.getUserDataTip): status 0 passes, 1
 * warns that little is left, 7 / 8 the VIN / OE quota is used up; the counts left.
 */
data class UserDataTips(
    val status: Int = 0,
    val vinCount: Int = 0,
    val oeCount: Int = 0
)
