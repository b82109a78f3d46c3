/*
 * Mirrors the field into the tagged QuoteDetail's originPlace after every edit, ignoring the
 * Editable argument and reading the field itself; nothing happens while the tag is null.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.text.Editable
import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.supplier.beans.QuoteDetail

internal class OriginPlaceChanged(private val text: TextInputEditText) :
    (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        if (text.tag != null) {
            val quoteDetail = text.tag as QuoteDetail
            quoteDetail.originPlace = text.text.toString()
        }
    }

}
