/*
 * Pairs an account code with an error message for error reporting.
 */
package com.cyradex.gaodeh5

data class TJGaodeErrorRequest(
    val accountCode: String,
    val errorMessage: String
)
