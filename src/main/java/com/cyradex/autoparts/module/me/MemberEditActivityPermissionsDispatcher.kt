/*
 * Runs jump2Contacts on MemberEditActivity only behind READ_CONTACTS: at once when granted,
 * otherwise after a rationale or a system prompt. The activity's own result callback has to
 * forward the request code and grant results to the two-argument onRequestPermissionsResult here.
 */
package com.cyradex.autoparts.module.me

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

internal const val REQUEST_JUMP2CONTACTS = 4

internal val PERMISSION_JUMP2CONTACTS = arrayOf(Manifest.permission.READ_CONTACTS)

fun MemberEditActivity.jump2ContactsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, * PERMISSION_JUMP2CONTACTS)) {
        jump2Contacts()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, * PERMISSION_JUMP2CONTACTS)) {
            showRationale(MemberEditActivityJump2ContactsPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_JUMP2CONTACTS, REQUEST_JUMP2CONTACTS)
        }
    }
}

fun MemberEditActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_JUMP2CONTACTS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                jump2Contacts()
            } else {
                // A refusal with no rationale left means the user blocked further prompts, so
                // showNeverAsk runs; otherwise it is an ordinary denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, * PERMISSION_JUMP2CONTACTS)) {
                    showNeverAsk()
                } else {
                    showDeniedForDenied()
                }
            }
        }
    }
}
