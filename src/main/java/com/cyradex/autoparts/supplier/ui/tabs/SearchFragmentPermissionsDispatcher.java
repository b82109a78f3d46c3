/*
 * Wraps two SearchFragment actions in permission checks: CAMERA for jump2EtScanActivity and
 * READ_EXTERNAL_STORAGE for jump2EtAmbluActivity. Whether a permission is held is checked against
 * the host activity, while requests go through the fragment so the answer reaches the fragment.
 * The fragment must pass the code and results on to onRequestPermissionsResult. The camera path
 * may first show a rationale, and its request object re-issues the same code so the eventual
 * answer lands in the same switch case.
 */
package com.cyradex.autoparts.supplier.ui.tabs;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SearchFragmentPermissionsDispatcher {
    /**
     * Codes 8 and 9 route each answer back to the right action, so they must stay distinct within
     * this class.
     */
    private static final int REQUEST_JUMP2ETAMBLUACTIVITY = 8;
    private static final String[] PERMISSION_JUMP2ETAMBLUACTIVITY = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
    private static final int REQUEST_JUMP2ETSCANACTIVITY = 9;
    private static final String[] PERMISSION_JUMP2ETSCANACTIVITY = new String[]{"android.permission.CAMERA"};

    private SearchFragmentPermissionsDispatcher() {
    }

    static void jump2EtScanActivityWithPermissionCheck(SearchFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_JUMP2ETSCANACTIVITY)) {
            target.jump2EtScanActivity();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_JUMP2ETSCANACTIVITY)) {
            target.showRationale(new SearchFragmentJump2EtScanActivityPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSION_JUMP2ETSCANACTIVITY, REQUEST_JUMP2ETSCANACTIVITY);
        }
    }

    /**
     * There is no rationale step here: a missing permission goes straight to the system prompt,
     * and the result handler drops a refusal silently.
     */
    static void jump2EtAmbluActivityWithPermissionCheck(SearchFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_JUMP2ETAMBLUACTIVITY)) {
            target.jump2EtAmbluActivity();
        } else {
            target.requestPermissions(PERMISSION_JUMP2ETAMBLUACTIVITY, REQUEST_JUMP2ETAMBLUACTIVITY);
        }
    }

    static void onRequestPermissionsResult(SearchFragment target, int requestCode, int[] grantResults) {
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
                    // After a camera refusal, no rationale means the user has blocked further
                    // prompts, which leads to showNeverAsk; otherwise showDeniedForDenied runs.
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
     * Kept by the rationale UI until the user chooses. The fragment is held weakly, and a
     * collected fragment turns both callbacks into no-ops. Cancelling is reported the same way as
     * an ordinary refusal.
     */
    private static final class SearchFragmentJump2EtScanActivityPermissionRequest implements PermissionRequest {
        private final WeakReference<SearchFragment> weakTarget;

        private SearchFragmentJump2EtScanActivityPermissionRequest(SearchFragment target) {
            this.weakTarget = new WeakReference<SearchFragment>(target);
        }

        @Override
        public void proceed() {
            SearchFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_JUMP2ETSCANACTIVITY, REQUEST_JUMP2ETSCANACTIVITY);
        }

        @Override
        public void cancel() {
            SearchFragment target = weakTarget.get();
            if (target == null) return;
            target.showDeniedForDenied();
        }
    }
}
