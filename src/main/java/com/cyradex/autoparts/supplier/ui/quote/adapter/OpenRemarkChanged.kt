/*
 * Keeps openRemark of the QuoteDetail held in the field's tag equal to the field's text after each
 * edit; with no tag, the edit is not recorded.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.text.Editable
import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.supplier.beans.QuoteDetail

internal class OpenRemarkChanged(private val text: TextInputEditText) :
    (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        if (text.tag != null) {
            val quoteDetail = text.tag as QuoteDetail
            quoteDetail.openRemark = text.text.toString()
        }
    }
}
