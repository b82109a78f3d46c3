/*
 * Holds one address, with region ids and names, receiver contacts and flags. Defaults fill every
 * field, and Serializable lets it travel whole.
 */
package com.cyradex.autoparts.beans.me

import java.io.Serializable

/**
 * All fields are var, so callers can edit instances in place.
 */
data class AddressBean(
        var cityId:Int = 0,
        var cityName:String = "",
        var defaultAddress:Boolean = false,
        var detailAddress:String = "",
        var districtId:Int = 0,
        var districtName:String = "",
        var id:String = "",
        var orgId: String = "",
        var provinceId:Int = 0,
        var provinceName:String = "",
        var receiveEmpPhone:String = "",
        var receiveFixedPhone:String = "",
        var receiveName:String = "",
        var receiveOrgName:String = "",
        var showAction:Boolean = false
): Serializable
