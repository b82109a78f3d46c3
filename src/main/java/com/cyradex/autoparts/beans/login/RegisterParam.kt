/*
 * Holds the registration fields as mutable strings that each start empty.
 */
package com.cyradex.autoparts.beans.login

data class RegisterParam(
    var phone: String = "",
    var msgCode: String = "",
    var password: String = "",
    var ascPassword: String = ""
)
