/*
 * Pauses Fresco's image pipeline while a list view scrolls and resumes it once scrolling stops, so
 * images load only while the list is idle.
 */
package com.cyradex.autoparts.other;

import android.widget.AbsListView;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 滑动时暂停图片加载，停止后恢复 (for list views, as RecyclerViewOnScrollListener for recycler views)
 */
public class ListOnScrollListener implements AbsListView.OnScrollListener {
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Both touch scrolling and flinging pause loading; only the idle state resumes it.
        if (scrollState == SCROLL_STATE_IDLE) {
            Fresco.getImagePipeline().resume();
        } else {
            Fresco.getImagePipeline().pause();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
