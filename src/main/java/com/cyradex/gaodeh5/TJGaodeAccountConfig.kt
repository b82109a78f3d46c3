/*
 * Account settings as received from the account service, with every field defaulting to empty.
 */
package com.cyradex.gaodeh5

data class TJGaodeAccountConfig(
    val accountCode: String = "",
    val jsKey: String = "",
    val securitySecret: String = "",
    val webKey: String = ""
)
