/*
 * Gates the fragment's camera and gallery actions behind runtime permissions. It asks through the
 * fragment itself, so the answer is delivered to the fragment and has to be forwarded to
 * onRequestPermissionsResult to resume the action.
 */
package com.cyradex.autoparts.supplier.ui.order;

import permissions.dispatcher.PermissionUtils;

final class SelectImageTypeFragmentPermissionsDispatcher {
    private static final int REQUEST_ONCAMERA = 16;
    /**
     * The camera path asks for two permissions in one request. verifyPermissions passes only when
     * every entry in grantResults is granted, so denying either one blocks onCamera.
     */
    private static final String[] PERMISSION_ONCAMERA = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
    private static final int REQUEST_ONGALLERY = 17;
    private static final String[] PERMISSION_ONGALLERY = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};

    private SelectImageTypeFragmentPermissionsDispatcher() {
    }

    static void onCameraWithPermissionCheck(SelectImageTypeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONCAMERA)) {
            target.onCamera();
        } else {
            target.requestPermissions(PERMISSION_ONCAMERA, REQUEST_ONCAMERA);
        }
    }

    static void onGalleryWithPermissionCheck(SelectImageTypeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONGALLERY)) {
            target.onGallery();
        } else {
            target.requestPermissions(PERMISSION_ONGALLERY, REQUEST_ONGALLERY);
        }
    }

    static void onRequestPermissionsResult(SelectImageTypeFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCAMERA:
                // A refusal, including an empty result array, simply drops the action; neither
                // path has a denied or never-ask callback.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onCamera();
                }
                break;
            case REQUEST_ONGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onGallery();
                }
                break;
            default:
                break;
        }
    }
}
