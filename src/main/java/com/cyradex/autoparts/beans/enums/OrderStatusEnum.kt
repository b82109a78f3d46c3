/*
 * Pairs each numeric order status code with an enum constant and its display text, and looks the
 * text up by code.
 */
package com.cyradex.autoparts.beans.enums

enum class OrderStatusEnum(val value: Int, val desc: String) {
    CHECK_PENDING(9, "待审核"),
    SUBMITTED(10, "待付款"),
    TO_BE_CONFIRMED(11, "待确认"),
    REJECT(12, "已拒绝"),

    PAYING(15, "支付中"),

    PAYMENT_CONFIRM_PENDING(16, "支付待确认"),
    WAIT_FOR_DELIVERY(20, "待发货"),
    WAIT_FOR_CHECK(21, "取消订单，待审核"),
    SEND(30, "待收货"),
    FINISHED(40, "已完成"),
    CANCELED(50, "已取消"),
    TO_BE_SHARED(80, "拼团中,待分享"),
    REFUNDING(90, "拼团成功、退款中"),
    REFUNDED(100, "已退款");

    companion object {
        @JvmStatic
        fun getDescByValue(value: Int): String {
            // Linear scan of all constants; codes are sparse, so e.g. 13 matches nothing.
            val targetEnum = values().find { it.value == value }
            // An unknown code yields an empty string rather than null.
            return targetEnum?.desc ?: ""
        }
    }

}
