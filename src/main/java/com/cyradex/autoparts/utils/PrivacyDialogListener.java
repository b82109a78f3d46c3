package com.cyradex.autoparts.utils;

import android.app.Dialog;

/**
 * The privacy dialog's two buttons.
 */
public interface PrivacyDialogListener {
    void onAgree();

    void onDisAgree(Dialog dialog);
}
