/*
 * Reports API calls and errors for the current account to the SDK's account service; payloads are
 * built with TJGaodeUsageReporter, and nothing is sent whenever that yields null.
 */
package com.cyradex.gaodeh5

object TJGaodeUsageReporterClient {
    fun recordCall(statEventJson: String) {
        val request = TJGaodeUsageReporter.callRecordRequest(currentAccountCode(), statEventJson) ?: return
        TJGaodeSdk.accountService.recordCall(request.accountCode, request.apiPath)
    }

    fun handleStatError(statEventJson: String) {
        val message = TJGaodeUsageReporter.errorMessageFromStatEvent(
            json = statEventJson,
            servicePlatform = TJGaodeSdk.servicePlatform
        ) ?: return
        reportError(message)
    }

    /**
     * No API path exists here, so the message holds only the platform, code and text.
     */
    fun handleError(errorCode: String, errorMessage: String) {
        val message = TJGaodeUsageReporter.formatErrorMessage(
            servicePlatform = TJGaodeSdk.servicePlatform,
            apiPath = null,
            errorCode = errorCode,
            errorMessage = errorMessage
        ) ?: return
        reportError(message)
    }

    private fun reportError(errorMessage: String) {
        val request = TJGaodeUsageReporter.errorRequest(currentAccountCode(), errorMessage) ?: return
        TJGaodeSdk.accountService.handleError(request.accountCode, request.errorMessage)
    }

    private fun currentAccountCode(): String {
        // A blank provider code falls back to the fallback config's code; an exception there
        // becomes an empty string, which suppresses the report.
        return TJGaodeConfigProvider.currentAccountCode().ifBlank {
            runCatching { TJGaodeSdk.fallbackConfig().accountCode }.getOrDefault("")
        }
    }
}
