/*
 * Gates callKeFu, which takes a phone number, behind CALL_PHONE. When the permission is missing,
 * the number is parked in a static pending request before the system prompt opens.
 * onRequestPermissionsResult then replays callKeFu with that number once a grant arrives for
 * REQUEST_CALLKEFU.
 */
package com.cyradex.autoparts.supplier.ui.mine.setting;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class SettingActivityPermissionsDispatcher {
    private static final int REQUEST_CALLKEFU = 19;
    private static final String[] PERMISSION_CALLKEFU = new String[]{"android.permission.CALL_PHONE"};
    /**
     * Static, so it outlives the call that set it and is shared by every SettingActivity. It holds
     * at most one waiting call, and a second request made before the answer replaces the first.
     */
    private static GrantableRequest PENDING_CALLKEFU;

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
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    if (PENDING_CALLKEFU != null) {
                        PENDING_CALLKEFU.grant();
                    }
                } else {
                    // Only the never-ask case of a refusal is reported; a refusal that may still
                    // be asked again produces no callback.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CALLKEFU)) {
                        target.showNeverAsk();
                    }
                }
                // Cleared whatever the outcome, so a result that arrives without a fresh request
                // finds null and calls nothing.
                PENDING_CALLKEFU = null;
                break;
            default:
                break;
        }
    }

    /**
     * Carries the number together with a weak reference to the activity; grant places the call
     * only if the activity is still reachable, and cancel does nothing.
     */
    private static final class SettingActivityCallKeFuPermissionRequest implements GrantableRequest {
        private final WeakReference<SettingActivity> weakTarget;
        private final String tel;

        private SettingActivityCallKeFuPermissionRequest(SettingActivity target, String tel) {
            this.weakTarget = new WeakReference<SettingActivity>(target);
            this.tel = tel;
        }

        @Override
        public void proceed() {
            SettingActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_CALLKEFU, REQUEST_CALLKEFU);
        }

        @Override
        public void grant() {
            SettingActivity target = weakTarget.get();
            if (target == null) return;
            target.callKeFu(tel);
        }

        @Override
        public void cancel() {
        }
    }
}
