// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: told when a confirm popup's confirm button is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
