/*
 * Shows a quote part's reference price in this TextView, passing a placeholder to format for a
 * missing price, and appends an orange maximum-price note when QuoteMaxPriceRule gives a limit for
 * the part.
 */
package com.cyradex.autoparts.supplier.ui.quote

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.format
import com.cyradex.autoparts.supplier.beans.QuoteMaxPriceRule
import com.cyradex.autoparts.supplier.beans.QuotePart

fun TextView.showQuoteReferencePrice(part: QuotePart) {
    val text = SpannableStringBuilder(part.referencePrice.format("无"))
    val maxPrice = QuoteMaxPriceRule.maxPrice(part)
    if (maxPrice != null) {
        // Marks where the note begins, so only the note is coloured.
        val start = text.length
        // Turns 120.50 into 120.5 and 1E+2 into 100, never exponent form.
        text.append("    最高价：${maxPrice.stripTrailingZeros().toPlainString()}")
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange_2551330)),
            start,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.text = text
}
