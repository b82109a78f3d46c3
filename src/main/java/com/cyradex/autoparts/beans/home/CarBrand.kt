package com.cyradex.autoparts.beans.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 汽车品牌
@Parcelize
data class CarBrand(
    val carBrandLogo: String?,      // 车标网络地址
    val carLogoCode: String?,
    val carBrandLogoName: String?   // 品牌名称
): Parcelable
