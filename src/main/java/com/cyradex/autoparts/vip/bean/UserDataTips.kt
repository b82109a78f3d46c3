package com.cyradex.autoparts.vip.bean

/**
 * The quota answer for one VIN or OE look-up: status (0 passes, 1 little left, 7/8 VIN/OE quota
 * used up) and the VIN and OE look-ups left today.
 */
data class UserDataTips(val status: Int = 0, val vinCount: Int = 0, val oeCount: Int = 0)
