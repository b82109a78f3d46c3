package com.cyradex.autoparts.vip.pay

/**
 * The membership products use the same grid as the bean products: PayBeanAdapter labels either
 * kind (days of membership for productType 2).
 */
typealias PayVipAdapter = PayBeanAdapter
