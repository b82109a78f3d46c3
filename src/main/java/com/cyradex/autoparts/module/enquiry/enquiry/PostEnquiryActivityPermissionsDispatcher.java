/*
 * Gates PostEnquiryActivity's onLocation behind fine and coarse location permissions. The check
 * method runs onLocation when both are held, passes a resumable request to onLocationRationale
 * when a rationale is due, and otherwise asks the system. The activity must route its results into
 * onRequestPermissionsResult, which sends success, a permanent denial and an ordinary denial to
 * three separate callbacks.
 */
package com.cyradex.autoparts.module.enquiry.enquiry;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PostEnquiryActivityPermissionsDispatcher {

    /**
     * Code 6 is the only value the result handler reacts to; other codes fall through the switch
     * untouched.
     */
    private static final int REQUEST_ONLOCATION = 6;

    private static final String[] PERMISSION_ONLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private PostEnquiryActivityPermissionsDispatcher() {}

    static void onLocationWithPermissionCheck(PostEnquiryActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONLOCATION)) {
            target.onLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONLOCATION)) {
            target.onLocationRationale(new PostEnquiryActivityOnLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONLOCATION, REQUEST_ONLOCATION);
        }
    }

    static void onRequestPermissionsResult(PostEnquiryActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONLOCATION:
                // Both entries must be granted; [DENIED, GRANTED] counts as failure.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONLOCATION)) {
                    target.onLocationNever();
                } else {
                    target.onLocationDenied();
                }
                break;
        }
    }

    private static final class PostEnquiryActivityOnLocationPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so an open rationale does not keep a finished activity in memory.
         */
        private final WeakReference<PostEnquiryActivity> weakTarget;

        private PostEnquiryActivityOnLocationPermissionRequest(PostEnquiryActivity target) {
            this.weakTarget = new WeakReference(target);
        }

        /**
         * Reissues the same request after the user accepts the rationale, so the answer returns to
         * onRequestPermissionsResult under code 6.
         */
        public void proceed() {
            PostEnquiryActivity target = (PostEnquiryActivity)this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PostEnquiryActivityPermissionsDispatcher.PERMISSION_ONLOCATION, PostEnquiryActivityPermissionsDispatcher.REQUEST_ONLOCATION);
            }

        }

        /**
         * Declining the rationale is reported as an ordinary denial, not as never-ask.
         */
        public void cancel() {
            PostEnquiryActivity target = (PostEnquiryActivity)this.weakTarget.get();
            if (target != null) {
                target.onLocationDenied();
            }

        }
    }
}
