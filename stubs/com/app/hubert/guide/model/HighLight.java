// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: one hole in the guide's shade, around a view or a fixed rectangle.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape { RECTANGLE, OVAL }

    final View view;
    final RectF fixedRect;
    final Shape shape;
    final HighlightOptions options;

    HighLight(View view, RectF fixedRect, Shape shape, HighlightOptions options) {
        this.view = view;
        this.fixedRect = fixedRect;
        this.shape = shape;
        this.options = options;
    }

    /** Where the hole lies in the coordinates of the given guide layer. */
    public RectF getRectF(View layer) {
        if (view == null) return new RectF(fixedRect);
        int[] at = new int[2];
        int[] base = new int[2];
        view.getLocationInWindow(at);
        layer.getLocationInWindow(base);
        float left = at[0] - base[0], top = at[1] - base[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    public Shape getShape() {
        return shape;
    }

    public HighlightOptions getOptions() {
        return options;
    }
}
