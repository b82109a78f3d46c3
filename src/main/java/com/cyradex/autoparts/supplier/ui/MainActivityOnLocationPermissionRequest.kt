/*
 * Resumes or abandons the supplier MainActivity's location request after its rationale: proceed
 * asks again with REQUEST_ONLOCATION and cancel calls onLocationDenied. A collected activity makes
 * both do nothing.
 */
package com.cyradex.autoparts.supplier.ui

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class MainActivityOnLocationPermissionRequest(target: MainActivity)
    : PermissionRequest {
    private val weakTarget: WeakReference<MainActivity> = WeakReference(target)

    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_ONLOCATION,
            REQUEST_ONLOCATION
        )
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.onLocationDenied()
    }

}
