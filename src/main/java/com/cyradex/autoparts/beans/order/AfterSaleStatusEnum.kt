/*
 * Maps after-sale status codes to display text; getDescByKey compares codes as exact strings, so
 * "10" gives WAITING_REVIEW's text while "010" or an unlisted code gives an empty string.
 */
package com.cyradex.autoparts.beans.order

import kotlin.jvm.JvmStatic

enum class AfterSaleStatusEnum(val key: String, val desc: String) {
    WAITING_REVIEW("10", "待审核"),

    ALREADY_REVIEW("20", "待发货"),

    REFUSE("30", "已拒绝"),

    SEND("40", "已发货"),

    FINISHED("60", "已完成"),

    CANCELED("70", "已关闭");

    companion object {
        @JvmStatic
        fun getDescByKey(key: String): String {
            return values().find {
                it.key == key
            }?.desc ?: ""
        }
    }
}
