/*
 * Holds a JSON object parsed by Gson, with inquiry and VIN counts and a status flag.
 */
package com.cyradex.autoparts.beans.me

import com.google.gson.annotations.SerializedName

data class EnterpriseCertificationBean(
    @SerializedName("inquiryNum")
    val inquiryNum: Int,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("vinNum")
    val vinNum: Int
)
