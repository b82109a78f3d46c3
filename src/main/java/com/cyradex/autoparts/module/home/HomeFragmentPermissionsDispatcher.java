/*
 * Gates HomeFragment's openVinAnalysis behind permission to read external storage. When the
 * permission is missing, the check method either hands a request object to onFile, or asks through
 * the fragment's own requestPermissions so the answer returns to the fragment. The fragment must
 * forward that answer to onRequestPermissionsResult.
 */
package com.cyradex.autoparts.module.home;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {
    private static final int REQUEST_OPENVINANALYSIS = 1;

    private static final String[] PERMISSION_OPENVINANALYSIS = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private HomeFragmentPermissionsDispatcher() {
    }

    static void openVinAnalysisWithPermissionCheck(HomeFragment target) {
        // The held-permission check uses the host activity, while the rationale check below is
        // given the fragment itself.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENVINANALYSIS)) {
            target.openVinAnalysis();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENVINANALYSIS)) {
            target.onFile(new HomeFragmentOpenVinAnalysisPermissionRequest(target));
        } else {
            // Asking through the fragment, not ActivityCompat, makes the result arrive at the
            // fragment's callback.
            target.requestPermissions(PERMISSION_OPENVINANALYSIS, REQUEST_OPENVINANALYSIS);
        }
    }

    static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENVINANALYSIS:
                // Only a full grant opens the analysis; a denial is dropped without any callback.
                if (PermissionUtils.verifyPermissions(grantResults)){
                    target.openVinAnalysis();
                }
                break;
        }
    }

    private static final class HomeFragmentOpenVinAnalysisPermissionRequest implements PermissionRequest {
        private final WeakReference<HomeFragment> weakTarget;

        private HomeFragmentOpenVinAnalysisPermissionRequest(HomeFragment target) {
            this.weakTarget = new WeakReference(target);
        }

        /**
         * Asks again once the user accepts the rationale shown by onFile; nothing happens if the
         * fragment has been collected.
         */
        public void proceed() {
            HomeFragment target = (HomeFragment)this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(HomeFragmentPermissionsDispatcher.PERMISSION_OPENVINANALYSIS, HomeFragmentPermissionsDispatcher.REQUEST_OPENVINANALYSIS);
            }

        }

        public void cancel() {
        }
    }
}
