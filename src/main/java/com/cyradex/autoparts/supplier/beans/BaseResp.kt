/*
 * Minimal response envelope with a success flag, plus message and code, which both default to
 * empty strings.
 */
package com.cyradex.autoparts.supplier.beans

data class BaseResp(
    val success: Boolean,
    val message: String = "",
    val code: String = ""
)
