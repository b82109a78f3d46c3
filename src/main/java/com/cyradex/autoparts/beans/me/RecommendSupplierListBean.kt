/*
 * Read-only supplier recommendation entry holding address parts, contact details and main
 * business.
 */
package com.cyradex.autoparts.beans.me

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendSupplierListBean(
    val address: String? = "",
    val cityName: String? = "",
    val contact: String? = "",
    val districtName: String? = "",
    val orgMainCamp: String? = "",
    val orgName: String? = "",
    val phone: String? = "",
    val provinceName: String? = ""
): Parcelable
