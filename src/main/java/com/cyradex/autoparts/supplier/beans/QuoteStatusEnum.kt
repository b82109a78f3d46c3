/*
 * Lists quote status codes with their display labels and resolves a code string to its label.
 */
package com.cyradex.autoparts.supplier.beans

import kotlin.jvm.JvmStatic

enum class QuoteStatusEnum(
    val value: String,
    val desc: String
) {
    ALL("-1", "全部"),
    WILL_RECEIVE("0", "待领取"),
    QUOTING("10", "报价中"),
    QUOTED("20", "已完成"),
    COMPLETED("60", "已完成"),
    EXPIRED("30", "已过期"),
    RETURNED("70", "已退回"),
    CANCELLED("80", "已作废"),
    OBSOLETE("75", "已作废");

    companion object {
        @JvmStatic
        fun getDescByValue(value: String?): String {
            // Null or empty input returns an empty string without checking any constant.
            if (value.isNullOrEmpty()) return ""
            // Compares the input against each constant's value in turn. For example, "60" matches
            // COMPLETED and yields 已完成, the same label as QUOTED, and any unmatched code such as
            // "99" falls through to the empty string.
            return when {
                value == ALL.value -> ALL.desc
                value == WILL_RECEIVE.value -> WILL_RECEIVE.desc
                value == QUOTING.value -> QUOTING.desc
                value == QUOTED.value -> QUOTED.desc
                value == COMPLETED.value -> COMPLETED.desc
                value == EXPIRED.value -> EXPIRED.desc
                value == RETURNED.value -> RETURNED.desc
                value == CANCELLED.value -> CANCELLED.desc
                value == OBSOLETE.value -> OBSOLETE.desc
                else -> ""
            }
        }
    }
}
