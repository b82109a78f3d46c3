/*
 * Builds a cache key prefix from the first 16 hex digits of the environment string's SHA-256.
 */
package com.cyradex.autoparts.region

object RegionCatalogCacheNamespace {
    fun forEnvironment(environment: String): String =
        "region_catalog_${CachedRegionCatalog.calculateChecksum(environment).take(16)}"
}
