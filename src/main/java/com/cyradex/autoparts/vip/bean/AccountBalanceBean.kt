package com.cyradex.autoparts.vip.bean

/**
 * The beans spent in a month (PayApi.getBeansByMoth).
 */
data class AccountBalanceBean(val accountBalanceCount: String? = "")
