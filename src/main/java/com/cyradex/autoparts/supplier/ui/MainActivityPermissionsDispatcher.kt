/*
 * Runs onLocation on the supplier MainActivity only behind fine and coarse location permissions,
 * using request code 3, which is separate from the enquiry screen's 7. Results reach this logic
 * only if the activity forwards them to the two-argument onRequestPermissionsResult.
 */
package com.cyradex.autoparts.supplier.ui

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_ONLOCATION = 3

internal val PERMISSION_ONLOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)

fun MainActivity.onLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, * PERMISSION_ONLOCATION)) {
        onLocation()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, * PERMISSION_ONLOCATION)) {
            onLocationRationale(MainActivityOnLocationPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_ONLOCATION, REQUEST_ONLOCATION)
        }
    }
}

fun MainActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONLOCATION -> {
            // verifyPermissions needs every entry granted, so fine denied with coarse granted
            // still counts as a refusal.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onLocation()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, * PERMISSION_ONLOCATION)) {
                    onLocationNever()
                } else {
                    onLocationDenied()
                }
            }
        }
    }
}
