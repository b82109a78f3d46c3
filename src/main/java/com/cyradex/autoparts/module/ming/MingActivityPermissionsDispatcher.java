/*
 * Runs the activity's recording action behind the RECORD_AUDIO permission.
 * onRecordWithPermissionCheck calls onRecord at once if the permission is held, and otherwise asks
 * the system for it. onRequestPermissionsResult then finishes the job when the answer comes back
 * tagged with REQUEST_ONRECORD.
 */
package com.cyradex.autoparts.module.ming;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MingActivityPermissionsDispatcher {
    private static final int REQUEST_ONRECORD = 5;
    private static final String[] PERMISSION_ONRECORD = new String[]{"android.permission.RECORD_AUDIO"};

    private MingActivityPermissionsDispatcher() {
    }

    static void onRecordWithPermissionCheck(MingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONRECORD)) {
            target.onRecord();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONRECORD, REQUEST_ONRECORD);
        }
    }

    /**
     * A refusal is split by whether a rationale should still be shown. False after a refusal means
     * the system will not prompt again, so onRecordNever runs; true goes to onRecordDenied. Other
     * codes are ignored.
     */
    static void onRequestPermissionsResult(MingActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONRECORD:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onRecord();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONRECORD)) {
                        target.onRecordNever();
                    } else {
                        target.onRecordDenied();
                    }
                }
                break;
            default:
                break;
        }
    }
}
