/*
 * Parcelable image record for a saved quote, defaulting to empty strings and zero.
 */
package com.cyradex.autoparts.supplier.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveQuoteV2Image(
    val fileName: String = "",
    val id: Long = 0L,
    val imgUrl: String = ""
) : Parcelable
