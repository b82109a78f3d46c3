/*
 * Lets the page's child views still receive touches, while the pager itself never starts a drag.
 * Pages change only through calls such as setCurrentItem.
 */
package com.cyradex.autoparts.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that the user cannot swipe; pages change only from code.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves taps and scrolls to the views inside the page.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reporting the event as unhandled passes it back to the parent, so no swipe is ever
        // tracked.
        return false;
    }
}
