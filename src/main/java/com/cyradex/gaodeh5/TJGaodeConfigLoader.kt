/*
 * Loads configuration from the account service, layering it over the cached or fallback config and
 * caching the outcome.
 */
package com.cyradex.gaodeh5

object TJGaodeConfigLoader {
    fun loadConfig(
        fallback: TJGaodeConfig = TJGaodeSdk.fallbackConfig(),
        excludedAccountCode: String? = null,
        onLoaded: (TJGaodeConfig) -> Unit
    ) {
        // A cached config takes precedence over fallback, so fallback matters only before the
        // first load or after clear.
        val base = TJGaodeConfigProvider.fallbackWithCache(fallback)
        TJGaodeSdk.accountService.getConfig(excludedAccountCode) { response ->
            var result = base
            // A failed response keeps base unchanged instead of reporting the error.
            if (response.isSuccess) {
                result = TJGaodeConfigProvider.mergeConfig(result, response.getOrThrow())
            }
            // Every outcome, success or failure, is cached and delivered once per service
            // callback.
            onLoaded(TJGaodeConfigProvider.rememberConfig(result))
        }
    }
}
