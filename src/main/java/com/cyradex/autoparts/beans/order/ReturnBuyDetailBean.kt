package com.cyradex.autoparts.beans.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 退采购单详情
 */
@Parcelize
data class ReturnBuyDetailBean(
    val orderReturnDetailVO: List<OrderReturnDetailVO>? = listOf(), //配件
    val orderReturnImageVO: List<OrderReturnImageVO>? = listOf(),
    val orderReturnVO: OrderReturnVO? = OrderReturnVO(),
    val transportType: String? = "",//"0:自提;1:配送"
    val transportFee: String? = "",//配送费

) : Parcelable
