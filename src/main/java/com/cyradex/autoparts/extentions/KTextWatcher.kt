/*
 * Adapts TextWatcher to Kotlin lambdas. Each setter stores one lambda, and the matching override
 * forwards the editor's arguments to it unchanged.
 */
package com.cyradex.autoparts.extentions

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks are set as lambdas: onTextChanged { s, start, before, count -> },
 * afterTextChanged { s -> }, beforeTextChanged { s, start, count, after -> }.
 */
class KTextWatcher : TextWatcher {
    /**
     * Each slot stays null until its setter is called, and the callback then does nothing.
     */
    private var before: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var changed: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var after: ((Editable?) -> Unit)? = null

    fun beforeTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        before = listener
    }

    fun onTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        changed = listener
    }

    fun afterTextChanged(listener: (Editable?) -> Unit) {
        after = listener
    }

    /**
     * The Int parameter after shadows the after property here, so the lambda receives the count,
     * not the callback.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        before?.invoke(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        changed?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        after?.invoke(s)
    }
}
