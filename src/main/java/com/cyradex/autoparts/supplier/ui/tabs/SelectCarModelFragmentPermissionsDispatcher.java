/*
 * Puts SelectCarModelFragment's two actions behind runtime permissions: the scan action needs
 * CAMERA and the other needs READ_EXTERNAL_STORAGE. Each WithPermissionCheck method runs its
 * action directly when the permission is held and otherwise starts a fragment-level request tagged
 * with its code. onRequestPermissionsResult reads that code back to resume the matching action.
 * Only the scan action has a rationale step and reports refusals, through showNeverAsk and
 * showDeniedForDenied.
 */
package com.cyradex.autoparts.supplier.ui.tabs;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SelectCarModelFragmentPermissionsDispatcher {
    /**
     * Codes 12 and 13 are the only link between a request and its answer, so they must not collide
     * inside this class.
     */
    private static final int REQUEST_JUMP2ETAMBLUACTIVITY = 12;
    private static final String[] PERMISSION_JUMP2ETAMBLUACTIVITY = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    private static final int REQUEST_JUMP2ETSCANACTIVITY = 13;
    private static final String[] PERMISSION_JUMP2ETSCANACTIVITY = new String[]{"android.permission.CAMERA"};

    private SelectCarModelFragmentPermissionsDispatcher() {
    }

    static void jump2EtScanActivityWithPermissionCheck(SelectCarModelFragment target) {
        // The check uses the fragment's activity as the context, but the request itself is sent
        // through the fragment.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_JUMP2ETSCANACTIVITY)) {
            target.jump2EtScanActivity();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_JUMP2ETSCANACTIVITY)) {
            target.showRationale(new SelectCarModelFragmentJump2EtScanActivityPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_JUMP2ETSCANACTIVITY, REQUEST_JUMP2ETSCANACTIVITY);
        }
    }

    static void jump2EtAmbluActivityWithPermissionCheck(SelectCarModelFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_JUMP2ETAMBLUACTIVITY)) {
            target.jump2EtAmbluActivity();
        } else {
            target.requestPermissions(PERMISSION_JUMP2ETAMBLUACTIVITY, REQUEST_JUMP2ETAMBLUACTIVITY);
        }
    }

    static void onRequestPermissionsResult(SelectCarModelFragment target, int requestCode, int[] grantResults) {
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
     * Lets the rationale UI resume or abandon the camera request later. The weak reference keeps a
     * destroyed fragment from being held alive, and once the fragment is collected neither
     * callback does anything.
     */
    private static final class SelectCarModelFragmentJump2EtScanActivityPermissionRequest implements PermissionRequest {
        private final WeakReference<SelectCarModelFragment> weakTarget;

        private SelectCarModelFragmentJump2EtScanActivityPermissionRequest(SelectCarModelFragment target) {
            this.weakTarget = new WeakReference<SelectCarModelFragment>(target);
        }

        @Override
        public void proceed() {
            SelectCarModelFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_JUMP2ETSCANACTIVITY, REQUEST_JUMP2ETSCANACTIVITY);
        }

        @Override
        public void cancel() {
            SelectCarModelFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForDenied();
        }
    }
}
