/*
 * Mutable organization profile holding region IDs with their names, address, contact, licence and
 * ID-card image URLs, and a logo, made Serializable for Java serialization.
 */
package com.cyradex.autoparts.beans.me

import java.io.Serializable

/**
 * Every property is nullable with an empty or zero default, so Kotlin also generates a no-argument
 * constructor.
 */
data class OrgInfoBean(
    var cityId: Long? = 0,
    var cityName: String? = "",
    var detailAddress: String? = "",
    var districtId: Long? = 0,
    var districtName: String? = "",
    var headImgUrlList: List<String>? = listOf(),
    var idCardBackImgUrl: String? = "",
    var idCardImgUrl: String? = "",
    var licenseCode: String? = "",
    var licenseImgUrl: String? = "",
    var orgName: String? = "",
    var phone: String? = "",
    var provinceId: Long? = 0,
    var provinceName: String? = "",
    var logo:String? = ""
) : Serializable
