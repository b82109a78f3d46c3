/*
 * Defines synchronous persistence for the last fetched catalog and its timestamp.
 */
package com.cyradex.autoparts.region

interface RegionCatalogStore {
    fun read(): CachedRegionCatalog?
    fun write(catalog: CachedRegionCatalog)
}
