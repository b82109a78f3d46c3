/*
 * Wraps catalog JSON; any parse failure yields null, and each call reparses it.
 */
package com.cyradex.autoparts.quality

data class CachedQualityCatalog(
    val json: String = ""
) {
    fun toCatalog(): QualityCatalog? = runCatching { QualityCatalog.parse(json) }.getOrNull()

    fun isUsable(): Boolean = toCatalog() != null
}
