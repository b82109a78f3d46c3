/*
 * A Dialog whose content is built in code: a centred vertical layout with a spinner above a white
 * message, on a translucent black rounded background. setMessage replaces the default text.
 */
package com.cyradex.autoparts.supplier.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The supplier side's loading dialog: a spinner and a message, shown while a request runs.
 */
class LoadingDialog(context: Context, theme: Int) : Dialog(context, theme) {
    private val message = TextView(context).apply {
        setTextColor(Color.WHITE)
        text = "加载中..."
    }

    init {
        // 20dp in pixels. For example, at density 3 this gives 60px of padding and a 30px corner
        // radius.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = padding / 2f
            }
            addView(ProgressBar(context))
            addView(message)
        })
    }

    fun setMessage(msg: CharSequence?) {
        message.text = msg
    }
}
