/*
 * Account backend: supplies configuration, records API calls and reports errors per account.
 */
package com.cyradex.gaodeh5

interface TJGaodeAccountService {
    /**
     * excludedAccountCode lets a caller ask for a config from some other account.
     */
    fun getConfig(
        excludedAccountCode: String?,
        callback: (Result<TJGaodeAccountConfig>) -> Unit
    )

    fun recordCall(accountCode: String, apiPath: String)

    fun handleError(accountCode: String, errorMessage: String)
}
