package com.cyradex.autoparts.utils;

import android.app.Dialog;

/**
 * The update dialog's two buttons.
 */
public interface UpdateDialogListener {
    void onAgree();

    void onDisAgree(Dialog dialog);
}
