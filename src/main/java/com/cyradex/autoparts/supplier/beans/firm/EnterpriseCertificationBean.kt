package com.cyradex.autoparts.supplier.beans.firm

import com.google.gson.annotations.SerializedName

/**
 * @describe 企业认证信息
 */
data class EnterpriseCertificationBean(
    @SerializedName("inquiryNum")
    val inquiryNum: Int,
    @SerializedName("vinNum")
    val vinNum: Int,
    val status: Int
)
