/*
 * Turns service JSON into account settings and merges those settings over a fallback field by
 * field.
 */
package com.cyradex.gaodeh5

import com.google.gson.JsonObject

internal object TJGaodeConfigParser {
    /**
     * A remote field wins only when it is not blank. Example: remote jsKey "k" with empty webKey
     * gives jsKey "k" plus the fallback's webKey.
     */
    fun mergeConfig(fallback: TJGaodeConfig, remote: TJGaodeAccountConfig?): TJGaodeConfig {
        if (remote == null) return fallback
        // ifBlank also treats whitespace-only remote values as missing.
        return TJGaodeConfig(
            jsKey = remote.jsKey.ifBlank { fallback.jsKey },
            webKey = remote.webKey.ifBlank { fallback.webKey },
            securitySecret = remote.securitySecret.ifBlank { fallback.securitySecret },
            accountCode = remote.accountCode.ifBlank { fallback.accountCode }
        )
    }

    fun accountConfigFromJson(json: JsonObject): TJGaodeAccountConfig {
        // Reads fields from a nested "data" object when present, otherwise from the top level of
        // json.
        val data = json.getAsJsonObjectOrNull("data") ?: json
        return TJGaodeAccountConfig(
            accountCode = data.getAsStringOrBlank("accountCode"),
            jsKey = data.getAsStringOrBlank("jsKey"),
            securitySecret = data.getAsStringOrBlank("securitySecret"),
            webKey = data.getAsStringOrBlank("webKey")
        )
    }

    /**
     * Returns null when the key is absent or its value is not an object.
     */
    private fun JsonObject.getAsJsonObjectOrNull(key: String): JsonObject? =
        get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    /**
     * Missing keys and JSON null become empty, which mergeConfig then replaces with fallback
     * values.
     */
    private fun JsonObject.getAsStringOrBlank(key: String): String =
        get(key)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
}
