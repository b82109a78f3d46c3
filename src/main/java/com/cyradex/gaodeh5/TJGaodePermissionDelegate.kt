/*
 * Declares one hook for requesting location access with a context, purpose text and callback.
 */
package com.cyradex.gaodeh5

import android.content.Context

interface TJGaodePermissionDelegate {
    fun requestLocation(
        context: Context,
        purpose: String,
        onGranted: () -> Unit,
    )
}
