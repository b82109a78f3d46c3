/*
 * Derives a per-environment cache name from the environment string's hash code.
 */
package com.cyradex.autoparts.quality

object QualityCatalogCacheNamespace {
    fun forEnvironment(environment: String): String =
        "quality_catalog_${environment.hashCode()}"
}
