/*
 * Parcelable value for one part entry; price defaults to "0" when omitted.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PartListParam(val id: String, val count: String, val standardName: String?, val price: String? = "0", val remark: String?) : Parcelable
