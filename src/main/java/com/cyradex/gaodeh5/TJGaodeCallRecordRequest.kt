/*
 * Pairs an account code with an API path for recording a call.
 */
package com.cyradex.gaodeh5

data class TJGaodeCallRecordRequest(
    val accountCode: String,
    val apiPath: String
)
