/*
 * Reads the field's text on each change, writes the bounded value into the tagged QuoteDetail, and
 * rewrites the et_brand_time view under root when a bound is hit, so screen and detail agree.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.text.Editable
import android.text.TextUtils
import android.view.View
import java.math.BigInteger
import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.beans.QuoteDetail

// Keeps the brand effective time within 1..30 and stores it on the tagged detail.
internal class BrandEffectTimeWatcher(
    private val textInput: TextInputEditText,
    private val root: View
) : ((Editable?) -> Unit) {

    /**
     * The Editable argument is ignored; with no tag nothing is stored.
     */
    override fun invoke(value: Editable?) {
        if (textInput.tag != null) {
            val detail = textInput.tag as QuoteDetail
            if (!TextUtils.isEmpty(textInput.text.toString())) {
                // BigInteger lets digit strings of any length compare without overflow: "0" gives
                // 1, "99999999999" gives 30, "12" is kept.
                if (textInput.text.toString()
                        .toBigInteger() <= BigInteger.ZERO
                ) {
                    root.findViewById<TextInputEditText>(R.id.et_brand_time)
                        .setText("1")
                    detail.brandEffectTime = "1"
                } else if (textInput.text.toString()
                        .toBigInteger() > BigInteger.valueOf(30)
                ) {
                    root.findViewById<TextInputEditText>(R.id.et_brand_time)
                        .setText("30")
                    detail.brandEffectTime = "30"
                } else {
                    detail.brandEffectTime = textInput.text.toString()
                }
            } else {
                // Empty text is stored as empty, not clamped.
                detail.brandEffectTime = ""
            }
        }
    }
}
