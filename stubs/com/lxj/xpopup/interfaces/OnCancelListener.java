// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: told when a confirm popup's cancel button is tapped.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
