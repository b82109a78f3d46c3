/*
 * A single-method handle returned by catalog loads; each implementation decides how cancellation
 * propagates.
 */
package com.cyradex.autoparts.quality

/**
 * Handle for a pending catalog load; cancelling it stops further callbacks.
 */
fun interface QualityCatalogSubscription {
    fun cancel()
}
