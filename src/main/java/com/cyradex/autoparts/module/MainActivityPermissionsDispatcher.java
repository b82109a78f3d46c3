/*
 * Gates MainActivity's onLocation behind both fine and coarse location permissions.
 * onLocationWithPermissionCheck runs onLocation at once when both are held. If the system says a
 * rationale is due, it gives the activity a request object to resume or abandon the flow.
 * Otherwise it opens the system dialog. The activity must forward its permission results to
 * onRequestPermissionsResult, which ends the flow under the same request code.
 */
package com.cyradex.autoparts.module;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    /**
     * Ties the system's answer back to this flow; onRequestPermissionsResult ignores every other
     * code.
     */
    private static final int REQUEST_ONLOCATION = 2;

    private static final String[] PERMISSION_ONLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private MainActivityPermissionsDispatcher() {
    }

    static void onLocationWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONLOCATION)) {
            target.onLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONLOCATION)) {
            target.onLocationRationale(new MainActivityOnLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONLOCATION, REQUEST_ONLOCATION);
        }
    }

    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONLOCATION:
                // Counts as granted only when every entry is granted, so [GRANTED, DENIED] for
                // fine and coarse is still a denial.
                if (PermissionUtils.verifyPermissions(grantResults)){
                    target.onLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONLOCATION)){
                    target.onLocationNeverAskAgain();
                } else {
                    target.onLocationDenied();
                }
                break;
        }
    }

    private static final class MainActivityOnLocationPermissionRequest implements PermissionRequest {
        /**
         * The weak reference lets a pending rationale outlive the activity without holding it;
         * proceed and cancel do nothing once it is collected.
         */
        private final WeakReference<MainActivity> weakTarget;

        private MainActivityOnLocationPermissionRequest(MainActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            MainActivity target = (MainActivity)this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, MainActivityPermissionsDispatcher.PERMISSION_ONLOCATION, MainActivityPermissionsDispatcher.REQUEST_ONLOCATION);
            }

        }

        public void cancel() {
            MainActivity target = (MainActivity)this.weakTarget.get();
            if (target != null) {
                target.onLocationDenied();
            }

        }
    }
}
