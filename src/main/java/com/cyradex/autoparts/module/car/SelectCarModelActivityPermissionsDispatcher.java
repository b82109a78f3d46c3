/*
 * Gates two SelectCarModelActivity actions behind one permission each: camera for
 * jump2EtScanActivity and external-storage reading for jump2EtAmbluActivity. Each check method
 * runs its action at once when the permission is held, and otherwise asks the system directly with
 * no rationale step. The activity must forward results to onRequestPermissionsResult, which tells
 * the two flows apart by request code.
 */
package com.cyradex.autoparts.module.car;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SelectCarModelActivityPermissionsDispatcher {
    /**
     * Codes 10 and 11 keep the two requests apart when their results arrive.
     */
    private static final int REQUEST_JUMP2ETAMBLUACTIVITY = 10;

    private static final int REQUEST_JUMP2ETSCANACTIVITY = 11;

    private static final String[] PERMISSION_JUMP2ETAMBLUACTIVITY = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_JUMP2ETSCANACTIVITY = new String[]{"android.permission.CAMERA"};

    private SelectCarModelActivityPermissionsDispatcher() {}

    static void jump2EtScanActivityWithPermissionCheck(SelectCarModelActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_JUMP2ETSCANACTIVITY)) {
            target.jump2EtScanActivity();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_JUMP2ETSCANACTIVITY, REQUEST_JUMP2ETSCANACTIVITY);
        }
    }

    static void jump2EtAmbluActivityWithPermissionCheck(SelectCarModelActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_JUMP2ETAMBLUACTIVITY)) {
            target.jump2EtAmbluActivity();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_JUMP2ETAMBLUACTIVITY, REQUEST_JUMP2ETAMBLUACTIVITY);
        }
    }

    static void onRequestPermissionsResult(SelectCarModelActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_JUMP2ETSCANACTIVITY:
                // A denial ends the flow with no callback, so the action is simply not taken.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.jump2EtScanActivity();
                }
                break;
            case REQUEST_JUMP2ETAMBLUACTIVITY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.jump2EtAmbluActivity();
                }
                break;
        }
    }
}
