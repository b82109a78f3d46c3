/*
 * Holds the contacts rationale's pending decision for MemberEditActivity: proceed asks for
 * READ_CONTACTS again and cancel reports the denial. The activity is held weakly, so both do
 * nothing once it is gone.
 */
package com.cyradex.autoparts.module.me

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class MemberEditActivityJump2ContactsPermissionRequest(target: MemberEditActivity)
    : PermissionRequest {
    private val weakTarget: WeakReference<MemberEditActivity> = WeakReference(target)

    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
            target,
            PERMISSION_JUMP2CONTACTS,
            REQUEST_JUMP2CONTACTS
        )
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.showDeniedForDenied()
    }
}
