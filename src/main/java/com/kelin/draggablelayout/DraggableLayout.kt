/*
 * A frame whose last child is a panel that the user drags up and down over the content beneath
 * it; let go, the panel settles open (at the top) or collapsed (only its top strip showing),
 * whichever is nearer.
 */
package com.kelin.draggablelayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 可拖拽布局。currentStatus: 0 while the panel rests, 1 while it is being dragged.
 */
class DraggableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    var currentStatus = STATUS_IDLE
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val collapsedHeight = (120 * resources.displayMetrics.density).toInt()
    private var downY = 0f
    private var lastY = 0f

    private val panel: View?
        get() = if (childCount > 1) getChildAt(childCount - 1) else null

    private val maxOffset: Float
        get() = ((panel?.height ?: 0) - collapsedHeight).coerceAtLeast(0).toFloat()

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val panel = panel ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                val onPanel = downY >= panel.top + panel.translationY
                // The panel moves when its content cannot scroll further that way.
                if (onPanel && abs(dy) > touchSlop && !panel.canScrollVertically(if (dy > 0) -1 else 1)) {
                    currentStatus = STATUS_DRAGGING
                    lastY = ev.y
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val panel = panel ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (currentStatus != STATUS_DRAGGING) {
                    val onPanel = downY >= panel.top + panel.translationY
                    if (!onPanel || abs(ev.y - downY) <= touchSlop) return true
                    currentStatus = STATUS_DRAGGING
                    lastY = ev.y
                }
                panel.translationY = (panel.translationY + ev.y - lastY).coerceIn(0f, maxOffset)
                lastY = ev.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val target = if (panel.translationY > maxOffset / 2) maxOffset else 0f
                panel.animate().translationY(target).start()
                currentStatus = STATUS_IDLE
            }
        }
        return true
    }

    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_DRAGGING = 1
    }
}
