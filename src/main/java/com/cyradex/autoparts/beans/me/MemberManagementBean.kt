package com.cyradex.autoparts.beans.me

import java.io.Serializable

/**
 * An employee of the organisation: name, phone, roles, status (2: enabled), whether this is the
 * main account, and what the employee may do.
 */
data class MemberManagementBean(
    var userId: String = "",
    var name: String = "",
    var phone: String = "",
    var status: Int = 0,
    var roleNameList: List<String>? = null,
    var isCurAccount: Boolean = false,
    var isCanInquiry: Boolean = false,
    var isCanWithdraw: Boolean = false
) : Serializable
