/*
 * RecyclerView layout manager that lays items out flexbox-style and accepts layout params of any
 * type from child views.
 */
package com.cyradex.autoparts.supplier.ui.mine.firm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * FlexboxLayoutManager that converts any incoming layout params into flexbox layout params.
 */
public class FlexibleFlexboxLayoutManager extends FlexboxLayoutManager {
    public FlexibleFlexboxLayoutManager(Context context) {
        super(context);
    }

    public FlexibleFlexboxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    public FlexibleFlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    /**
     * This signature lets RecyclerView create the manager when it is named in a layout XML
     * layoutManager attribute.
     */
    public FlexibleFlexboxLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * RecyclerView.LayoutParams is tested before MarginLayoutParams because it is a subclass, so
     * the most specific copy constructor is chosen. A MarginLayoutParams keeps its margins, while
     * a plain ViewGroup.LayoutParams keeps only width and height.
     */
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            return new LayoutParams(lp);
        }
    }
}
