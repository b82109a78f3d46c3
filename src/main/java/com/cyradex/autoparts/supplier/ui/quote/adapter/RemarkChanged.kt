/*
 * Writes the field's full text into the tagged QuoteDetail's remark after each edit, doing nothing
 * until a tag is set.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.text.Editable
import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.supplier.beans.QuoteDetail

internal class RemarkChanged(private val text: TextInputEditText) :
    (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        if (text.tag != null) {
            val quoteDetail = text.tag as QuoteDetail
            quoteDetail.remark = text.text.toString()
        }
    }
}
