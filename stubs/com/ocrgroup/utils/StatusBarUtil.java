package com.ocrgroup.utils;

import android.app.Activity;

/** Stand-in for the VIN OCR SDK's StatusBarUtil (a proprietary vendor SDK, not served). */
public class StatusBarUtil {
    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
