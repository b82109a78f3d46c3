/*
 * Holds the location rationale's pending decision for PostPicEnquiryActivity, keeping the activity
 * only weakly so a waiting request cannot keep a destroyed activity alive.
 */
package com.cyradex.autoparts.module.enquiry.pic_inquiry

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class PostPicEnquiryActivityOnLocationPermissionRequest(target: PostPicEnquiryActivity)
    : PermissionRequest {
    private val weakTarget: WeakReference<PostPicEnquiryActivity> = WeakReference(target)

    override fun proceed() {
        // Once the activity has been collected, proceed and cancel do nothing.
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
