/*
 * Gson reads address from the JSON key orgDeliveryDTOS; an absent key keeps the empty-list
 * default.
 */
package com.cyradex.autoparts.beans.me

import com.google.gson.annotations.SerializedName

data class AddressListBean(
        val limit: Int = 0,
        @SerializedName("orgDeliveryDTOS")
        val address: List<AddressBean> = emptyList(),
        val type: Int = 0
)
