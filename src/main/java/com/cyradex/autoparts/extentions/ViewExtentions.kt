package com.cyradex.autoparts.extentions

import android.view.View

/** true shows the view, false takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.getVisible(): Boolean = visibility == View.VISIBLE
