/*
 * Holds the last resolved config in memory and forwards parsing and merging to the parser.
 */
package com.cyradex.gaodeh5

import com.google.gson.JsonObject

object TJGaodeConfigProvider {
    /**
     * Volatile so a config cached on a callback thread is visible to other threads; writes are
     * unsynchronised and the last one wins.
     */
    @Volatile
    private var cachedConfig: TJGaodeConfig? = null

    /**
     * Returns empty when nothing is cached.
     */
    fun currentAccountCode(): String = cachedConfig?.accountCode.orEmpty()

    fun rememberConfig(config: TJGaodeConfig): TJGaodeConfig {
        cachedConfig = config
        return config
    }

    fun clear() {
        cachedConfig = null
    }

    /**
     * Never merges; it returns the whole cached config, or fallback if none.
     */
    fun fallbackWithCache(fallback: TJGaodeConfig): TJGaodeConfig = cachedConfig ?: fallback

    fun mergeConfig(fallback: TJGaodeConfig, remote: TJGaodeAccountConfig?): TJGaodeConfig =
        TJGaodeConfigParser.mergeConfig(fallback, remote)

    fun accountConfigFromJson(json: JsonObject): TJGaodeAccountConfig =
        TJGaodeConfigParser.accountConfigFromJson(json)
}
