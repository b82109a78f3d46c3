/*
 * Gates SettingActivity's callKeFu, which takes a phone number, behind call-phone permission. The
 * number must outlive the system dialog, so the check method stores it in a static pending request
 * before asking. onRequestPermissionsResult grants that request on success and clears it after
 * every result with this code. Only one pending call exists at a time.
 */
package com.cyradex.autoparts.module.me;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SettingActivityPermissionsDispatcher {
    /**
     * Shared across instances; a second check before the first result replaces it, so only the
     * latest number is dialed.
     */
    private static GrantableRequest PENDING_CALLKEFU;

    private static final int REQUEST_CALLKEFU = 18;

    private static final String[] PERMISSION_CALLKEFU = new String[]{"android.permission.CALL_PHONE"};

    private SettingActivityPermissionsDispatcher() {
    }

    static void callKeFuWithPermissionCheck(SettingActivity target, String tel) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CALLKEFU)) {
            target.callKeFu(tel);
        } else {
            PENDING_CALLKEFU = new SettingActivityCallKeFuPermissionRequest(target, tel);
            ActivityCompat.requestPermissions(target, PERMISSION_CALLKEFU, REQUEST_CALLKEFU);
        }
    }

    static void onRequestPermissionsResult(SettingActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALLKEFU:
                if (PermissionUtils.verifyPermissions(grantResults)){
                    // Null when nothing is pending, for example when a result for this code was
                    // already handled.
                    if(PENDING_CALLKEFU != null){
                        PENDING_CALLKEFU.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLKEFU)) {
                    target.showNeverAsk();
                }

                // Cleared on success and failure alike so a later result cannot dial a stale
                // number.
                PENDING_CALLKEFU = null;
                break;
        }
    }

    private static final class SettingActivityCallKeFuPermissionRequest implements GrantableRequest {
        private final WeakReference<SettingActivity> weakTarget;

        private final String tel;

        private SettingActivityCallKeFuPermissionRequest(SettingActivity target, String tel) {
            this.weakTarget = new WeakReference(target);
            this.tel = tel;
        }

        public void proceed() {
            SettingActivity target = (SettingActivity)this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, SettingActivityPermissionsDispatcher.PERMISSION_CALLKEFU, SettingActivityPermissionsDispatcher.REQUEST_CALLKEFU);
            }

        }

        /**
         * Dials the stored number only while the activity is still reachable.
         */
        public void grant() {
            SettingActivity target = (SettingActivity)this.weakTarget.get();
            if (target != null) {
                target.callKeFu(this.tel);
            }
        }

        public void cancel() {
        }
    }
}
