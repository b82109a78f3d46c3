/*
 * Gson model holding union info, read from the orgUnionInfoVo JSON key, plus an optional car brand
 * list.
 */
package com.cyradex.autoparts.beans.home

import com.google.gson.annotations.SerializedName

data class UnionInfoBean(
    val orgUnionCarBrandVos: List<OrgUnionCarBrandVosBean>?,
    @SerializedName("orgUnionInfoVo")
    val union: Union
)
