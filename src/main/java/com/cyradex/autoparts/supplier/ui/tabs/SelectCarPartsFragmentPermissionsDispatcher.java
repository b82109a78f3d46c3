/*
 * Adds permission gates to SelectCarPartsFragment's two actions: CAMERA for jump2EtScanActivity
 * and READ_EXTERNAL_STORAGE for jump2EtAmbluActivity. A held permission runs the action at once; a
 * missing one makes the fragment request it with this class's code. The answer, passed back into
 * onRequestPermissionsResult, either resumes the action or, for the camera, reports the refusal.
 * The camera request may be preceded by a rationale whose proceed re-sends the identical request.
 */
package com.cyradex.autoparts.supplier.ui.tabs;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SelectCarPartsFragmentPermissionsDispatcher {
    /**
     * Codes 14 and 15 select the switch case when the answer returns. Because requests and cases
     * share these constants, changing a value keeps both sides matched.
     */
    private static final int REQUEST_JUMP2ETAMBLUACTIVITY = 14;
    private static final String[] PERMISSION_JUMP2ETAMBLUACTIVITY = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    private static final int REQUEST_JUMP2ETSCANACTIVITY = 15;
    private static final String[] PERMISSION_JUMP2ETSCANACTIVITY = new String[]{"android.permission.CAMERA"};

    private SelectCarPartsFragmentPermissionsDispatcher() {
    }

    static void jump2EtScanActivityWithPermissionCheck(SelectCarPartsFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_JUMP2ETSCANACTIVITY)) {
            target.jump2EtScanActivity();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_JUMP2ETSCANACTIVITY)) {
            target.showRationale(new SelectCarPartsFragmentJump2EtScanActivityPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_JUMP2ETSCANACTIVITY, REQUEST_JUMP2ETSCANACTIVITY);
        }
    }

    /**
     * A refusal of this storage request is not reported anywhere; onRequestPermissionsResult just
     * breaks out.
     */
    static void jump2EtAmbluActivityWithPermissionCheck(SelectCarPartsFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_JUMP2ETAMBLUACTIVITY)) {
            target.jump2EtAmbluActivity();
        } else {
            target.requestPermissions(PERMISSION_JUMP2ETAMBLUACTIVITY, REQUEST_JUMP2ETAMBLUACTIVITY);
        }
    }

    static void onRequestPermissionsResult(SelectCarPartsFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_JUMP2ETAMBLUACTIVITY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.jump2EtAmbluActivity();
                }
                break;
            case REQUEST_JUMP2ETSCANACTIVITY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.jump2EtScanActivity();
                } else {
                    // This branch is reached only after a refusal. No rationale at that point
                    // means the system has stopped prompting, so showNeverAsk runs; otherwise
                    // showDeniedForDenied runs.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_JUMP2ETSCANACTIVITY)) {
                        target.showNeverAsk();
                    } else {
                        target.showDeniedForDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Held by the rationale UI: proceed asks again with code 15 and cancel reports a refusal. Both
     * act only if the weakly held fragment still exists.
     */
    private static final class SelectCarPartsFragmentJump2EtScanActivityPermissionRequest implements PermissionRequest {
        private final WeakReference<SelectCarPartsFragment> weakTarget;

        private SelectCarPartsFragmentJump2EtScanActivityPermissionRequest(SelectCarPartsFragment target) {
            this.weakTarget = new WeakReference<SelectCarPartsFragment>(target);
        }

        @Override
        public void proceed() {
            SelectCarPartsFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_JUMP2ETSCANACTIVITY, REQUEST_JUMP2ETSCANACTIVITY);
        }

        @Override
        public void cancel() {
            SelectCarPartsFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForDenied();
        }
    }
}
