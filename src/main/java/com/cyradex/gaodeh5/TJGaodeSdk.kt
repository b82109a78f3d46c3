/*
 * Holds the process-wide SDK configuration set by init. Every accessor reads it through
 * requireConfig, which throws IllegalStateException until init has run. init also passes the
 * fallback config to TJGaodeConfigProvider, and resetForTest clears both so they stay in step.
 */
package com.cyradex.gaodeh5

object TJGaodeSdk {
    /**
     * Volatile, so a config written on one thread is seen by other threads. The getters re-read it
     * on every access, so a later init takes effect immediately.
     */
    @Volatile
    private var config: TJGaodeSdkConfig? = null

    val accountService: TJGaodeAccountService
        get() = requireConfig().accountService

    val permissionDelegate: TJGaodePermissionDelegate?
        get() = requireConfig().permissionDelegate

    val regionCatalogProvider: TJGaodeRegionCatalogProvider?
        get() = requireConfig().regionCatalogProvider

    val servicePlatform: String
        get() = requireConfig().servicePlatform

    fun init(config: TJGaodeSdkConfig) {
        this.config = config
        TJGaodeConfigProvider.rememberConfig(config.fallbackConfig)
    }

    fun fallbackConfig(): TJGaodeConfig {
        return requireConfig().fallbackConfig
    }

    fun resetForTest() {
        config = null
        TJGaodeConfigProvider.clear()
    }

    private fun requireConfig(): TJGaodeSdkConfig {
        return checkNotNull(config) {
            "TJGaodeSdk.init must be called before using gaode-h5-sdk"
        }
    }
}
