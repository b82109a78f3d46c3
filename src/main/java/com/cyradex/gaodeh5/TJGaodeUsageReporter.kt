/*
 * Turns stat event JSON and raw error fields into report payloads and does no I/O itself; every
 * function returns null when the input lacks what a report needs, so callers simply skip it.
 */
package com.cyradex.gaodeh5

import org.json.JSONObject

object TJGaodeUsageReporter {
    /**
     * Malformed JSON and a missing or blank path both give null.
     */
    fun apiPathFromStatEvent(json: String): String? = runCatching {
        JSONObject(json).optString("path").takeIf { it.isNotBlank() }
    }.getOrNull()

    fun errorMessageFromStatEvent(json: String, servicePlatform: String): String? = runCatching {
        val root = JSONObject(json)
        val error = root.optJSONObject("error") ?: return null
        // A blank message is replaced by the error object's JSON text only when the code is blank
        // too.
        formatErrorMessage(
            servicePlatform = servicePlatform,
            apiPath = root.optString("path"),
            errorCode = error.optString("code"),
            errorMessage = error.optString("message")
                .ifBlank { error.takeIf { error.optString("code").isBlank() }?.toString().orEmpty() }
        )
    }.getOrNull()

    fun formatErrorMessage(
        servicePlatform: String,
        apiPath: String?,
        errorCode: String,
        errorMessage: String
    ): String? {
        // Platform and path alone never make a message.
        if (errorCode.isBlank() && errorMessage.isBlank()) return null
        return buildList {
            if (servicePlatform.isNotBlank()) add("服务平台：$servicePlatform")
            if (!apiPath.isNullOrBlank()) add("接口名称：$apiPath")
            if (errorCode.isNotBlank()) add("错误码：$errorCode")
            // Example: platform "web", no path, code "E1" and a blank message give
            // "服务平台：web，错误码：E1".
            if (errorMessage.isNotBlank()) add("错误信息：$errorMessage")
        }.joinToString("，")
    }

    fun callRecordRequest(accountCode: String, statEventJson: String): TJGaodeCallRecordRequest? {
        val apiPath = apiPathFromStatEvent(statEventJson)
        if (accountCode.isBlank() || apiPath.isNullOrBlank()) return null
        return TJGaodeCallRecordRequest(
            accountCode = accountCode,
            apiPath = apiPath
        )
    }

    fun errorRequest(accountCode: String, errorMessage: String): TJGaodeErrorRequest? {
        if (accountCode.isBlank() || errorMessage.isBlank()) return null
        return TJGaodeErrorRequest(
            accountCode = accountCode,
            errorMessage = errorMessage
        )
    }
}
