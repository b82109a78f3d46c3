/*
 * Pauses Fresco's shared image pipeline while a RecyclerView is dragged or settling, and resumes
 * it once scrolling goes idle, so image loading waits until the list stops.
 */
package com.cyradex.autoparts.other;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * 滑动时暂停图片加载，停止后恢复
 */
public class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Fresco.getImagePipeline().resume();
        } else {
            Fresco.getImagePipeline().pause();
        }
    }
}
