/*
 * A full-width popup whose only view is a vertical RecyclerView on white. Callers swap in a
 * different adapter for each filter tab, and getAdapter returns whichever adapter is set, or null
 * before the first setAdater.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A drop-down list of filter choices; the list's adapter is swapped per filter tab.
 */
public class FilterPopwindow extends PopupWindow {
    /**
     * Created once in the constructor and kept for the life of the window; only its adapter
     * changes.
     */
    private final RecyclerView mRecycler;

    public FilterPopwindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mRecycler.setBackgroundColor(Color.WHITE);
        setContentView(mRecycler);
        // Focusable and outside-touchable let the back key or a tap outside dismiss the list.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Replaces the earlier adapter on the same RecyclerView, so the window needs no rebuild
     * between tabs.
     */
    public void setAdater(RecyclerView.Adapter<?> adapter) {
        mRecycler.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return mRecycler.getAdapter();
    }
}
