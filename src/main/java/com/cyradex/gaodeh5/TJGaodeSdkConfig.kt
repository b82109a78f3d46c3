/*
 * Bundles the account service, platform label, fallback config and optional permission and region
 * hooks.
 */
package com.cyradex.gaodeh5

data class TJGaodeSdkConfig(
    val fallbackConfig: TJGaodeConfig = TJGaodeConfig(),
    val accountService: TJGaodeAccountService,
    val servicePlatform: String,
    val permissionDelegate: TJGaodePermissionDelegate? = null,
    val regionCatalogProvider: TJGaodeRegionCatalogProvider? = null
)
