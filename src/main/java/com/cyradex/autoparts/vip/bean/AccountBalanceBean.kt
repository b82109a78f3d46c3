package com.cyradex.autoparts.vip.bean

/**
 * The beans spent in the month asked for.
 */
data class AccountBalanceBean(val accountBalanceCount: String = "0")
