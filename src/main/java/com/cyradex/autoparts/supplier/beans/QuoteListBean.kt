/*
 * Carries one quote list row as a Parcelable; isFromPicQuote treats a null inquiryType as empty,
 * so it returns true only for "20".
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuoteListBean(
    // 询价车辆信息
    val carInfo: String? = "",
    // 询价单编号
    val inquiryCode: String? = "",
    // 询价发送时间
    val createDate: String? = "",
    // 报价单ID
    val id: String = "",
    // 报价人ID
    val quoteEmpId: String? = "",
    // 报价人
    val quoteEmpName: String? = "",
    // 报价状态
    val status: String = "",
    // 选配件原件报价
    val totalAmount: String? = "",
    // 询价单来源
    val inquiryType: String? = "",
    val isCanReQuote: Boolean? = false
) : Parcelable {

    /**
     * 是否为图片询价单
     */
    fun isFromPicQuote() = (inquiryType ?: "") == "20"
}
