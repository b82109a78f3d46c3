// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry serves: a tip layout placed beside a highlight (gravity, padding), which the caller may shift in
// offsetMargin.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RelativeGuide {

    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    public int layout;
    public int gravity;
    public int padding;

    public RelativeGuide(int layout, int relativeGravity, int padding) {
        this.layout = layout;
        this.gravity = relativeGravity;
        this.padding = padding;
    }

    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Inflates the tip into the guide layer beside the highlight's rectangle. */
    public View getGuideLayout(ViewGroup layer, RectF rect) {
        View view = LayoutInflater.from(layer.getContext()).inflate(layout, layer, false);
        MarginInfo info = new MarginInfo();
        switch (gravity) {
            case Gravity.TOP:
                info.gravity = Gravity.BOTTOM | Gravity.START;
                info.leftMargin = (int) rect.left;
                info.bottomMargin = (int) (layer.getHeight() - rect.top + padding);
                break;
            case Gravity.LEFT:
                info.gravity = Gravity.END | Gravity.TOP;
                info.rightMargin = (int) (layer.getWidth() - rect.left + padding);
                info.topMargin = (int) rect.top;
                break;
            case Gravity.RIGHT:
                info.gravity = Gravity.START | Gravity.TOP;
                info.leftMargin = (int) (rect.right + padding);
                info.topMargin = (int) rect.top;
                break;
            default:
                info.gravity = Gravity.START | Gravity.TOP;
                info.leftMargin = (int) rect.left;
                info.topMargin = (int) (rect.bottom + padding);
        }
        offsetMargin(info, layer, view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, info.gravity);
        lp.setMargins(info.leftMargin, info.topMargin, info.rightMargin, info.bottomMargin);
        view.setLayoutParams(lp);
        return view;
    }
}
