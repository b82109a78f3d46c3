/*
 * Mutable image record whose Parcelable code @Parcelize generates, so it can be passed in Intents
 * or Bundles.
 */
package com.cyradex.autoparts.beans.enquiry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageParam(
    var busiType: Int = 0,
    var fileName: String = "",
    var id: String = "",
    var imgUrl: String = "",
) : Parcelable
