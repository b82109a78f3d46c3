package com.cyradex.autoparts.vip.bean

/** The kangaroo beans spent in the chosen month. */
data class AccountBalanceBean(var accountBalanceCount: String = "")
