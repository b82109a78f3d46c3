/*
 * Maps inquiry status code strings to display labels; several codes share one label, e.g. "20",
 * "5" and "12" all give 询价中.
 */
package com.cyradex.autoparts.beans.enums

/**
 *  @describe 关于询价状态返回值的枚举类型
 */
enum class InquiryStatusEnum constructor(
    var value: String = "",
    var desc: String = ""
) {
    TYPE_ALL("-1", "全部"),
    TYPE_DRAFT("0", "草稿"),
    TYPE_WILL_INQUIRY("10","待询价"),
    TYPE_INQUIRY("20", "询价中"),
    TYPE_QUOTING("30", "报价中"),
    TYPE_WILL_APPLY("40", "待审核"),
    TYPE_WAIT_CHECK("5", "询价中"),
    TYPE_COMPLETED("50", "已完成"),
    TYPE_EXPIRED("60", "已过期"),
    WAIT_FOR_MANAGER_AUDIT("1", "待审核"),
    WAIT_DECODING("12", "询价中"),
    CANCELLED("80", "已作废"),
    GIVE_UP("70", "已作废");

    companion object {
        @JvmStatic
        fun getDescByValue(value: String?): String {
            // First entry with an exactly equal code wins; a null or unlisted code returns an
            // empty string.
            val ret = InquiryStatusEnum.values().find { it.value == value }
            return ret?.desc ?: ""
        }

    }
}
