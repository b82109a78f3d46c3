/*
 * Shows a short Android toast with the given message, and does nothing when the context is null.
 */
package com.melvebex.city_picker.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the picker screens.
 */
public class ToastUtils {

    public static void showShortToast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
