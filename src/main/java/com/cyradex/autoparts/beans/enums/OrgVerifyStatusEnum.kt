/*
 * Maps buyer and supplier verification status codes "1" to "4" to display labels.
 */
package com.cyradex.autoparts.beans.enums

/**
 *  @describe 采购商、供应商数据状态
 */
enum class OrgVerifyStatusEnum constructor(var value: String?, var desc: String?) {
    NOT_VERIFY("1", "未审核"),
    VERIFYING("2", "审核中"),
    VERIFY_ERROR("3", "审核失败"),
    VERIFY_SUCCESS("4", "审核成功");

    companion object {
        @JvmStatic
        fun getOrgStatusDesc(value: String): String {
            // Unmatched codes, such as "0", return an empty string.
            return OrgVerifyStatusEnum.values().find { enum ->
                enum.value == value
            }?.desc ?: ""
        }
    }
}
