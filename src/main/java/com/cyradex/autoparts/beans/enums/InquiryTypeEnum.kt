/*
 * Maps inquiry type code strings to display labels, returning an empty string for unknown codes,
 * and enables the brand filter only for codes "110" and "130".
 */
package com.cyradex.autoparts.beans.enums

import com.cyradex.autoparts.extentions.format

/**
 *  @describe 针对enquiry的询价类型
 */
enum class InquiryTypeEnum constructor(
    var value: String = "",
    var desc: String = ""
) {
    TYPE_PRECISE_INQUIRY("10", "精准询价"),
    TYPE_IMG_INQUIRY("20", "图片询价"),
    TYPE_TM_INQUIRY("110", "天猫养车"),
    TYPE_GH_INQUIRY("130", "广汇");

    companion object {
        fun isNeedShowBrandFilter(source: String? = null): Boolean {
            //广汇和天猫询价需要品牌过滤的功能
            val src = source.format("")
            // For example "110" gives true, while "10" or "20" gives false.
            return src == TYPE_TM_INQUIRY.value || src == TYPE_GH_INQUIRY.value
        }

        fun getDescByValue(value: String?): String {
            val ret = InquiryTypeEnum.values().find { it.value == value }
            return ret?.desc ?: ""
        }
    }
}
