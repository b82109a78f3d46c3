/*
 * Pairs catalog JSON with its save time and a SHA-256 checksum, so a stored copy can be verified
 * later by recomputing it.
 */
package com.cyradex.autoparts.region

import java.security.MessageDigest

data class CachedRegionCatalog(
    val json: String,
    val updatedAtMillis: Long,
    val checksum: String = calculateChecksum(json)
) {
    fun hasValidChecksum(): Boolean = checksum == calculateChecksum(json)

    companion object {
        // Each byte is masked to 0..255 and printed as two hex digits, so -1 becomes ff and the
        // digest is always 64 characters.
        fun calculateChecksum(value: String): String =
            MessageDigest.getInstance("SHA-256")
                .digest(value.toByteArray(Charsets.UTF_8))
                .joinToString(separator = "") { "%02x".format(it.toInt() and 0xff) }
    }
}
