/*
 * Guards two VinAnalysisActivity actions with runtime permissions: jump2EtScanActivity needs
 * CAMERA and jump2EtAmbluActivity needs READ_EXTERNAL_STORAGE. Each WithPermissionCheck method
 * runs its action straight away when the permission is held and otherwise asks for it with its own
 * request code. onRequestPermissionsResult uses that code to pick the action to resume. Only the
 * camera path can show a rationale first, through a request object handed to showRationale, and
 * only it reports refusals back to the activity.
 */
package com.cyradex.autoparts.module.upkeep;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class VinAnalysisActivityPermissionsDispatcher {
    /**
     * Codes 20 and 21 must differ so the result switch can tell the two requests apart.
     */
    private static final int REQUEST_JUMP2ETAMBLUACTIVITY = 20;
    private static final String[] PERMISSION_JUMP2ETAMBLUACTIVITY = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    private static final int REQUEST_JUMP2ETSCANACTIVITY = 21;
    private static final String[] PERMISSION_JUMP2ETSCANACTIVITY = new String[]{"android.permission.CAMERA"};

    private VinAnalysisActivityPermissionsDispatcher() {
    }

    static void jump2EtScanActivityWithPermissionCheck(VinAnalysisActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_JUMP2ETSCANACTIVITY)) {
            target.jump2EtScanActivity();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_JUMP2ETSCANACTIVITY)) {
            target.showRationale(new VinAnalysisActivityJump2EtScanActivityPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_JUMP2ETSCANACTIVITY, REQUEST_JUMP2ETSCANACTIVITY);
        }
    }

    static void jump2EtAmbluActivityWithPermissionCheck(VinAnalysisActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_JUMP2ETAMBLUACTIVITY)) {
            target.jump2EtAmbluActivity();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_JUMP2ETAMBLUACTIVITY, REQUEST_JUMP2ETAMBLUACTIVITY);
        }
    }

    static void onRequestPermissionsResult(VinAnalysisActivity target, int requestCode, int[] grantResults) {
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
                    // A false rationale answer after a refusal means the system will no longer
                    // prompt, so showNeverAsk runs; otherwise the plain denial handler runs.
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
     * Bridges the rationale dialog back to the permission flow. It holds the activity weakly so an
     * open dialog does not keep a finished activity alive, and both callbacks return without
     * effect once it is collected.
     */
    private static final class VinAnalysisActivityJump2EtScanActivityPermissionRequest implements PermissionRequest {
        private final WeakReference<VinAnalysisActivity> weakTarget;

        private VinAnalysisActivityJump2EtScanActivityPermissionRequest(VinAnalysisActivity target) {
            this.weakTarget = new WeakReference<VinAnalysisActivity>(target);
        }

        @Override
        public void proceed() {
            VinAnalysisActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_JUMP2ETSCANACTIVITY, REQUEST_JUMP2ETSCANACTIVITY);
        }

        @Override
        public void cancel() {
            VinAnalysisActivity target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForDenied();
        }
    }
}
