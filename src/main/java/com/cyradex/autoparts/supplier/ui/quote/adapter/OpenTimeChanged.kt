/*
 * Keeps suitEffectTime of the tagged QuoteDetail in step with its field and clamps typed whole
 * numbers into 1..30 by rewriting root's et_open_time.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.beans.QuoteDetail

internal class OpenTimeChanged(private val text: TextInputEditText, private val root: View) :
    (Editable?) -> Unit {
    override fun invoke(p1: Editable?) {
        if (text.tag != null) {
            val quoteDetail = text.tag as QuoteDetail
            if (!TextUtils.isEmpty(text.text.toString())) {
                // 有效时间限制在 1 到 30 之间
                when {
                    // toInt throws NumberFormatException on text such as "1.5" or "-". Otherwise
                    // "0" becomes "1" and "45" becomes "30", in both the field and suitEffectTime.
                    text.text.toString().toInt() <= 0 -> {
                        root.findViewById<TextInputEditText>(R.id.et_open_time).setText("1")
                        quoteDetail.suitEffectTime = "1"
                    }
                    text.text.toString().toInt() > 30 -> {
                        root.findViewById<TextInputEditText>(R.id.et_open_time).setText("30")
                        quoteDetail.suitEffectTime = "30"
                    }
                    else -> quoteDetail.suitEffectTime = text.text.toString()
                }
            } else quoteDetail.suitEffectTime = ""
        }
    }
}
