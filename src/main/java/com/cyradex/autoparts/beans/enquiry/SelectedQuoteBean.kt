/*
 * Parcelable grouping of one supplier's id and name with its chosen quote detail records.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SelectedQuoteBean(
    val orgId:String,
    val orgName:String,
    val inquiryQuoteDetailDTOList:MutableList<InquiryQuoteDetailDTO>
):Parcelable
