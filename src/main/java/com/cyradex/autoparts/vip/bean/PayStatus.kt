package com.cyradex.autoparts.vip.bean

/** A payment order's state (30: paid). */
data class PayStatus(var status: Int = 0)
