/*
 * Carries a verification code, new password and phone number as mutable, non-null strings.
 */
package com.cyradex.autoparts.requestbean

/**
 * Not a data class, so equality compares references.
 */
class ChangePwdRequestBean(
    var msgCode: String,
    var newPassword: String,
    var phone: String
)
