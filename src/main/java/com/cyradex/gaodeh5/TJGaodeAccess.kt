/*
 * Runs a caller's action only after privacy agreement and, when a delegate is set, a location
 * request.
 */
package com.cyradex.gaodeh5

import android.content.Context

object TJGaodeAccess {
    fun withLocation(context: Context, purpose: String, onReady: () -> Unit) {
        TJGaodePrivacy.ensureAgreed(context) {
            val delegate = TJGaodeSdk.permissionDelegate
            // With no delegate, onReady runs directly and purpose is unused.
            if (delegate == null) {
                onReady()
            } else {
                delegate.requestLocation(context, purpose, onReady)
            }
        }
    }
}
