/*
 * Declares the asynchronous source that hands catalog JSON, or a failure, to a callback.
 */
package com.cyradex.autoparts.region

interface RegionCatalogRemote {
    fun fetch(callback: (Result<String>) -> Unit)
}
