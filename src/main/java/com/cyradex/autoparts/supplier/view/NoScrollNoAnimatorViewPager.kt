package com.cyradex.autoparts.supplier.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The supplier main screen's pager: no swiping, and pages change at once without the slide.
 */
class NoScrollNoAnimatorViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }
}
