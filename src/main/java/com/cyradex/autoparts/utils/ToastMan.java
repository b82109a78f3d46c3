/*
 * Static facade over the Toaster library, so app code such as PermissionGet shows toasts through
 * one place.
 */
package com.cyradex.autoparts.utils;

import com.hjq.toast.Toaster;

/**
 * @description: 【说明】弹窗提示类
 */
public class ToastMan {
    /**
     * 显示短时间Toast
     */
    public static void show(CharSequence msg) {
        Toaster.show(msg);

    }

    /**
     * 显示长时间Toast
     */
    public static void showLong(CharSequence msg) {
        Toaster.showLong(msg);

    }

    /**
     * Toaster是否已初始化
     */
    public static boolean isShowing() {
        // Reports whether Toaster is initialized, not whether a toast is on screen.
        return Toaster.isInit();
    }
}
