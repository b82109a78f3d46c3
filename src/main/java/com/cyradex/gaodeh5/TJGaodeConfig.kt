/*
 * Resolved key set used at runtime, every field empty by default.
 */
package com.cyradex.gaodeh5

data class TJGaodeConfig(
    val jsKey: String = "",
    val webKey: String = "",
    val securitySecret: String = "",
    val accountCode: String = ""
)
