/*
 * Turns the string that a WebView JavaScript evaluation returns into a Success or a Failure. parse
 * first unwraps a quoted JSON string, then reads the ok flag and either the error object or the
 * data payload.
 */
package com.cyradex.gaodeh5

import org.json.JSONObject

/**
 * JS bridge 返回给 Android 的统一结果。
 */
sealed class TJGaodePromiseResult {
    data class Success(val data: JSONObject) : TJGaodePromiseResult()
    data class Failure(
        val code: String,
        val message: String,
        val raw: JSONObject
    ) : TJGaodePromiseResult()

    companion object {
        fun parse(raw: String): TJGaodePromiseResult {
            val normalized = normalizeWebViewJson(raw)
            val json = JSONObject(normalized)
            // A missing or false ok counts as failure, and missing error fields fall back to ERROR
            // and a default message.
            if (!json.optBoolean("ok", false)) {
                val error = json.optJSONObject("error") ?: JSONObject()
                return Failure(
                    code = error.optString("code", "ERROR"),
                    message = error.optString("message", "高德 JS SDK 执行失败"),
                    raw = json
                )
            }

            // data is always an object: null becomes empty, and a scalar or array such as 5
            // becomes {"value":5}.
            val data = when (val payload = json.opt("data")) {
                is JSONObject -> payload
                null, JSONObject.NULL -> JSONObject()
                else -> JSONObject().put("value", payload)
            }
            return Success(data)
        }

        // WebView 可能把结果作为带引号并转义的 JSON 字符串返回，这里去掉外层引号并还原转义
        private fun normalizeWebViewJson(raw: String): String {
            var current = raw.trim()
            if (current.length >= 2 && current.first() == '"' && current.last() == '"') {
                current = current.substring(1, current.length - 1)
                    .replace("\\\\", "\\")
                    .replace("\\\"", "\"")
            }
            // Blank input becomes "{}", which parses as a Failure because ok is absent.
            return current.ifEmpty { "{}" }
        }
    }
}
