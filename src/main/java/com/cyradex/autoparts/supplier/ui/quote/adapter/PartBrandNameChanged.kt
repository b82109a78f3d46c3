/*
 * Copies the field's current text into partBrandName of the tagged QuoteDetail on each text
 * change; none of the four callback arguments is read, and a null tag skips the update.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.supplier.beans.QuoteDetail

internal class PartBrandNameChanged(private val text: TextInputEditText) :
    (CharSequence?, Int, Int, Int) -> Unit {
    override fun invoke(p1: CharSequence?, p2: Int, p3: Int, p4: Int) {
        if (text.tag != null) {
            val quoteDetail = text.tag as QuoteDetail
            quoteDetail.partBrandName = text.text.toString()
        }
    }

}
