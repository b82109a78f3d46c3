/*
 * A Parcelable holder for a union's id, info text, logo and name, with every field nullable.
 */
package com.cyradex.autoparts.beans.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Union(
    var unionId: String?,
    var unionInfo: String?,
    var unionLogo: String?,     // 网址
    var unionName: String?
): Parcelable
