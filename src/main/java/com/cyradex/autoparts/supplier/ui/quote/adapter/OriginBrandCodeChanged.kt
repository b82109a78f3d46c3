/*
 * Copies a chosen original brand code onto the QuoteDetail tagged on text; unlike the
 * text-watching handlers, it stores the passed string p1, not the field's content.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.supplier.beans.QuoteDetail

internal class OriginBrandCodeChanged(private val text: TextInputEditText) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        if (text.tag != null) {
            val quoteDetail = text.tag as QuoteDetail
            quoteDetail.originBrandCode = p1
        }
    }

}
