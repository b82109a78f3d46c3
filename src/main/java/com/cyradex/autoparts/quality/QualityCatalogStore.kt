/*
 * Persists one cached catalog snapshot, which can be read, overwritten or removed.
 */
package com.cyradex.autoparts.quality

interface QualityCatalogStore {
    fun read(): CachedQualityCatalog?

    fun write(snapshot: CachedQualityCatalog)

    fun clear()
}
