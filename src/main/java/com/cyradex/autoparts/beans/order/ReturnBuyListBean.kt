package com.cyradex.autoparts.beans.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 退采购单列表详情
 */
@Parcelize
data class ReturnBuyListBean(
    val id: String? = "",
    val orderId: String? = "",
    val createDate: String? = "",
    val returnDetailVO: List<ReturnDetailVO>? = listOf(), //配件
    val returnAmount: String? = "",
    val returnStatus: String? = "",
    val receiptOrgId: String? = "",
    val receiptOrgName: String? = "",
    val totalNumberParts: String? = ""//配件总数

) : Parcelable
