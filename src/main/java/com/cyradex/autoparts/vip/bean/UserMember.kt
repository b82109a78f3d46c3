package com.cyradex.autoparts.vip.bean

/**
 * The user's membership: account type (1 partner, 2 ordinary, 3 paid member), bean balance, free
 * VIN and OE look-ups left and member days left.
 */
data class UserMember(
    val accountType: Int = 0,
    val accountBalance: String? = null,
    val vinFreeCount: Int = 0,
    val oeFreeCount: String? = null,
    val memberDay: String? = null
)
