package com.cyradex.autoparts.vip.bean

/**
 * One order-type filter entry: its label and the productType it filters by ("" for all).
 */
data class PayType(val beanCate: String, val beanId: String)
