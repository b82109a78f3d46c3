package com.cyradex.autoparts;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.cyradex.autoparts";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 999;
    public static final String VERSION_NAME = "7.22.2";
    public static final String HOST = "https://api.service.example/";
    public static final boolean NEED_SHOW_GUIDE = true;
    public static final boolean OPEN_PERMISSION_CHECK = true;
}
