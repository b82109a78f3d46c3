// Stand-in for Anko commons/sdk (org.jetbrains.anko), which no registry serves: the five view
// extension properties the app sets. Those whose value can't be read back are write-only.
@file:JvmName("AnkoProperties")

package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

private fun writeOnly(name: String): Nothing = throw UnsupportedOperationException("$name can only be set")

var View.backgroundColor: Int
    get() = writeOnly("backgroundColor")
    set(value) = setBackgroundColor(value)

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }

var ImageView.imageResource: Int
    get() = writeOnly("imageResource")
    set(value) = setImageResource(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.textColorResource: Int
    get() = writeOnly("textColorResource")
    set(value) = setTextColor(ContextCompat.getColor(context, value))
