/*
 * A ScrollView for use inside a DraggableLayout that passes each scroll change, with the previous
 * offsets, to an optional callback, and stops handling touches while its DraggableLayout parent
 * reports status 1.
 */
package com.kelin.draggablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * 可拖拽布局中的ScrollView内容。
 */
class DraggableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ScrollView(context, attrs, defStyle) {

    fun setOnScrollChangeListener(listener: (scrollView: DraggableScrollView, oldX: Int, oldY: Int) -> Unit) {
        this.listener = listener
    }

    private var listener: ((scrollView: DraggableScrollView, oldX: Int, oldY: Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the old offsets are passed; the new position is already in the view's scrollX and
        // scrollY when this runs.
        listener?.invoke(this, oldl, oldt)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val parent = parent
        // Let the parent layout handle touches while it is in status 1.
        if (parent is DraggableLayout && parent.currentStatus == 1) {
            // Returning false leaves the event unconsumed, so this view does not scroll during
            // that status.
            return false
        }
        return super.onTouchEvent(ev)
    }
}
