/*
 * Gates AddAddressActivity's onLocation behind fine and coarse location permissions. The check
 * method runs onLocation when both are held, passes a resumable request to onLocationRation when a
 * rationale is due, and otherwise opens the system dialog. The activity must forward results to
 * onRequestPermissionsResult, which splits them into success, never-ask and plain denial.
 */
package com.cyradex.autoparts.module.me.address;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AddAddressActivityPermissionsDispatcher {
    /**
     * Code 0 is the only value the result switch handles; any other code is ignored.
     */
    private static final int REQUEST_ONLOCATION = 0;

    private static final String[] PERMISSION_ONLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private AddAddressActivityPermissionsDispatcher() {
    }

    static void onLocationWithPermissionCheck(AddAddressActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONLOCATION)) {
            target.onLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONLOCATION)) {
            // The request object lets the activity show its reason, then call proceed to ask again
            // or cancel to give up.
            target.onLocationRation(new AddAddressActivityOnLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONLOCATION, REQUEST_ONLOCATION);
        }
    }

    static void onRequestPermissionsResult(AddAddressActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONLOCATION:
                // Success needs every result granted; granting only coarse, as [DENIED, GRANTED],
                // still fails.
                if (PermissionUtils.verifyPermissions(grantResults)){
                    target.onLocation();
                } else if(!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONLOCATION)) {
                    target.onLocationNever();
                } else {
                    target.onLocationDenied();
                }
                break;
        }
    }

    private static final class AddAddressActivityOnLocationPermissionRequest implements PermissionRequest {
        /**
         * Weak so a rationale left open does not pin the activity; the callbacks skip their work
         * once it is gone.
         */
        private final WeakReference<AddAddressActivity> weakTarget;

        private AddAddressActivityOnLocationPermissionRequest(AddAddressActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        public void proceed() {
            AddAddressActivity target = (AddAddressActivity)this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, AddAddressActivityPermissionsDispatcher.PERMISSION_ONLOCATION, AddAddressActivityPermissionsDispatcher.REQUEST_ONLOCATION);
            }

        }

        /**
         * Giving up at the rationale ends in onLocationDenied, the same as an ordinary denial.
         */
        public void cancel() {
            AddAddressActivity target = (AddAddressActivity)this.weakTarget.get();
            if (target != null) {
                target.onLocationDenied();
            }

        }
    }
}
