/*
 * Forwards each scroll change of the HorizontalScrollView to one listener, after the base class
 * has handled it. The listener also receives the view itself, so a single listener can serve
 * several rows and tell which one moved.
 */
package com.cyradex.autoparts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports every scroll change, so that rows of a table can scroll
 * together.
 */
public class ObservableScrollView extends HorizontalScrollView {

    public interface OnScrollViewListener {
        void onScrollChanged(ObservableScrollView view, int l, int t, int oldl, int oldt);
    }

    private OnScrollViewListener mListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollViewListener(OnScrollViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so its state is up to date before the listener sees the
        // change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            // A listener may scrollTo the other rows. View.scrollTo fires onScrollChanged only
            // when the position really changes, so rows that mirror each other stop after one
            // round.
            mListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
