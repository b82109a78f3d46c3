/*
 * A single-method listener that receives the catalog JSON as a nullable string.
 */
package com.cyradex.autoparts.region

interface RegionCatalogCallback {
    fun onLoaded(catalogJson: String?)
}
