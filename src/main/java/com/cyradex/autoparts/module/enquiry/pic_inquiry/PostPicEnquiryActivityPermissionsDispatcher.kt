/*
 * Runs onLocation on PostPicEnquiryActivity only behind fine and coarse location permissions. If
 * they are not granted, it shows a rationale or asks the system. The activity's own result
 * callback must pass the request code and grant results to the two-argument
 * onRequestPermissionsResult here.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_ONLOCATION = 7

internal val PERMISSION_ONLOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION)

fun PostPicEnquiryActivity.onLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, * PERMISSION_ONLOCATION)) {
        onLocation()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, * PERMISSION_ONLOCATION)) {
            onLocationRationale(PostPicEnquiryActivityOnLocationPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_ONLOCATION, REQUEST_ONLOCATION)
        }
    }
}

fun PostPicEnquiryActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_ONLOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                onLocation()
            } else {
                // No rationale after a refusal means the user chose not to be asked again, so
                // onLocationNever runs instead of onLocationDenied.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, * PERMISSION_ONLOCATION)) {
                    onLocationNever()
                } else {
                    onLocationDenied()
                }
            }
        }
    }
}
