/*
 * Bundles an inquiry, its quote, the quoted parts and an integer status into one Parcelable, with
 * defaults for every field.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuoteDetailBean (
    val inquiryMain: InquiryMain = InquiryMain(),
    val quoteMain: QuoteMain = QuoteMain(),
    val quotePartList: List<QuotePart>? = listOf(),
    // 报价单详情状态
    val quoteStatus: Int = 0
) : Parcelable
