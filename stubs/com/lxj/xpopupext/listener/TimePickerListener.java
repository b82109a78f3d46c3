// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves: told as the picked time changes, when it is confirmed and when the picker is cancelled.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);

    void onCancel();
}
