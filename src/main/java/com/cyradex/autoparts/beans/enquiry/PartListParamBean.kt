/*
 * Same fields and defaults as PartListParam, with count and price kept as strings.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PartListParamBean(val id: String, val count: String, val standardName: String?, val price: String? = "0", val remark: String?) : Parcelable
