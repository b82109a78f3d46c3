// Stand-in for XPopup 2.x (com.lxj.xpopup), which no registry serves: drawing helpers.
package com.lxj.xpopup.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class XPopupUtils {
    /** A solid shape in this colour with the given top-left, top-right, bottom-right and bottom-left radii. */
    public static Drawable createDrawable(int color, float tlRadius, float trRadius, float brRadius, float blRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{tlRadius, tlRadius, trRadius, trRadius, brRadius, brRadius, blRadius, blRadius});
        return drawable;
    }
}
