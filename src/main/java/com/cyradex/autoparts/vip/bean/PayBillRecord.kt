/*
 * Holds one pay-bill entry: the deduction and recharge amounts, deduction time, return figures,
 * and the related order, organisation, user and operator.
 */
package com.cyradex.autoparts.vip.bean

data class PayBillRecord(
    val actualDeduction: Int,
    val actualDeductionTime: String,
    val content: String,
    val deductionType: Int,
    val id: Int,
    val operator: String,
    val orderId: Int,
    val orgId: Int,
    val orgName: String,
    val orgType: Int,
    val phone: String,
    val rechargeDeduction: Int,
    val returnPrice: Int,
    val returnRatio: Int,
    val type: Int,
    val userId: Int,
    val userName: String,
    //创建人
    val creator: String,
    val userType: Int
)
