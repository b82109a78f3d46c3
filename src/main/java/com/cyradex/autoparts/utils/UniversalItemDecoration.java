/*
 * Lets a subclass map each adapter position to a Decoration of pixel gaps, which RecyclerView then
 * applies as item insets and paints under the items. Both the inset pass and onDraw ask the
 * abstract getItemOffsets(int) for the same position, so the space reserved and the area painted
 * match as long as that method answers the same way for a position. A null answer leaves the item
 * with no inset and nothing drawn.
 */
package com.cyradex.autoparts.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item decoration whose gaps the subclass chooses per position; ColorDecoration fills them
 * with a colour.
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Asked once per item on layout and again for each visible child on every draw; the position
     * may be RecyclerView.NO_POSITION (-1) for a view that is leaving the adapter.
     */
    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Decoration decoration = getItemOffsets(parent.getChildAdapterPosition(view));
        if (decoration != null) {
            // The rect holds insets added around the child, so left 0 and top 10 reserve only a
            // 10px band above it.
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are walked, so only items on screen get painted.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Decoration decoration = getItemOffsets(parent.getChildAdapterPosition(child));
            if (decoration != null) {
                // The child's own edges are passed; the painted gap lies outside them, inside the
                // inset reserved above.
                decoration.drawItemOffset(c, child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            }
        }
    }

    /** The gaps around one item, in pixels. */
    public abstract static class Decoration {
        /**
         * Pixels, all 0 unless the subclass sets them.
         */
        public int left, right, top, bottom;

        /** Draws the gaps around an item whose bounds are given. */
        public abstract void drawItemOffset(Canvas c, int childLeft, int childTop, int childRight, int childBottom);
    }

    /** Gaps filled with decorationColor. */
    public static class ColorDecoration extends Decoration {
        public int decorationColor;
        private final Paint paint = new Paint();

        @Override
        public void drawItemOffset(Canvas c, int childLeft, int childTop, int childRight, int childBottom) {
            // The colour is applied on each call, so changing decorationColor takes effect on the
            // next draw.
            paint.setColor(decorationColor);
            if (left > 0) c.drawRect(childLeft - left, childTop, childLeft, childBottom, paint);
            if (right > 0) c.drawRect(childRight, childTop, childRight + right, childBottom, paint);
            // The top and bottom bands are widened by left and right to fill the corners; with a
            // child from 100 to 300 and left = right = 8, the top band runs from 92 to 308.
            if (top > 0) c.drawRect(childLeft - left, childTop - top, childRight + right, childTop, paint);
            if (bottom > 0) c.drawRect(childLeft - left, childBottom, childRight + right, childBottom + bottom, paint);
        }
    }
}
