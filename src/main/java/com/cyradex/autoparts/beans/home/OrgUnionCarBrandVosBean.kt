package com.cyradex.autoparts.beans.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// alphabet 是出现的字母
@Parcelize
data class OrgUnionCarBrandVosBean(var alphabet: String,
                                   var carBrandLogo: List<CarBrand>
): Parcelable
