/*
 * Each constant pairs a short code string with a Chinese description.
 */
package com.cyradex.autoparts.supplier.beans

enum class EventMsgTypeEnum(val value: String,
                            val des: String) {
    MSG_QUOTE_TO_REF_DETAIL("1", "刷新报价单详情"),
    MSG_QUOTE_LIST_REF("2", "刷新报价单列表");


}
