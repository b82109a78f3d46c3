// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: the settings a Builder hands its popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDarkTheme = false;
    public float borderRadius = 15f;
}
