// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String CAMERA = "android.permission.CAMERA";
    /** All-files access: a special permission granted on its settings screen (Android 11+). */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    public static final String CALL_PHONE = "android.permission.CALL_PHONE";

    private Permission() {
    }
}
