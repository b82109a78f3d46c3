// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: a popup that sits across the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int popupGravity() {
        return Gravity.BOTTOM;
    }
}
