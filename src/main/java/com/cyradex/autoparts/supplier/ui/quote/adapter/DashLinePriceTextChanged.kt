/*
 * Checks a typed quote price against a limit on each change, saving it on the QuoteDetail kept in
 * the field's tag and colouring root's dash_line_4 to flag a breach. When adapter.isQuoteStatus is
 * 0 a breach is recorded in error; any other status records it in beyond. priceLimit is fixed at
 * construction, while isPriceControl and limitPrice come from the tagged item, so the tag must
 * point at the row's item before edits arrive.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.graphics.Color
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.toDouble2
import com.cyradex.autoparts.supplier.beans.QuoteDetail
import com.cyradex.autoparts.utils.CommonUtil

internal class DashLinePriceTextChanged(
    private val text: TextInputEditText,
    private val adapter: WriteQuotePagerAdapter,
    private val priceLimit: String,
    private val root: View
) : (CharSequence?, Int, Int, Int) -> Unit {
    /**
     * Only s is read from the callback arguments. With a null tag nothing changes, and a tag of
     * another type makes the cast throw ClassCastException.
     */
    override fun invoke(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (text.tag != null) {
            val quoteDetail = text.tag as QuoteDetail
            when {
                adapter.isQuoteStatus == 0 -> {
                    if (priceLimit != "无") {//有限价
                        if ((priceLimit).toDouble2() > 0) {
                            // Because && binds tighter than ||, this reads as (typed > priceLimit
                            // and not price-controlled) or (price-controlled and typed >
                            // limitPrice and limitPrice not empty). For example, priceLimit "100"
                            // with no control and typed "120" takes this branch, while typed "80"
                            // falls to else.
                            if (s.toString().toDouble2() > priceLimit.toDouble2() && !quoteDetail.isPriceControl || quoteDetail.isPriceControl && s.toString().toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice)) {//未控价时超出平台限价，或控价时超出控价
                                root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EB1D1E"))
                                // In this status the over-limit value is not written to price, so
                                // price keeps the last accepted value.
                                quoteDetail.error = true
                            } else {
                                // zero is true only for the exact text "0" or "0.00"; "0.0" or
                                // "00" leave it false.
                                quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                                root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                quoteDetail.price = text.text.toString()
                                quoteDetail.error = false
                            }
                        } else {
                            quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                            root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                            quoteDetail.price = text.text.toString()
                            quoteDetail.error = false
                        }
                    } else {
                        // A priceLimit equal to 无 skips all checks and always accepts the value.
                        quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                        root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                        quoteDetail.price = text.text.toString()
                        quoteDetail.error = false
                    }
                }
                else -> {
                    if (priceLimit != "无") {//有限价
                        if ((priceLimit).toDouble2() > 0) {
                            if (s.toString().toDouble2() > priceLimit.toDouble2() && !quoteDetail.isPriceControl || quoteDetail.isPriceControl && s.toString().toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice)) {
                                // Unlike status 0, an over-limit price is still stored, with
                                // beyond marking the breach and zero left unchanged.
                                quoteDetail.price = text.text.toString()
                                root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EB1D1E"))
                                quoteDetail.beyond = true
                            } else {
                                quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                                root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                quoteDetail.price = text.text.toString()
                                quoteDetail.beyond = false
                            }
                        } else {
                            quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                            root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                            quoteDetail.price = text.text.toString()
                            quoteDetail.beyond = false
                        }
                    } else {
                        quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                        root.findViewById<View>(R.id.dash_line_4).setBackgroundColor(Color.parseColor("#EEEEEE"))
                        quoteDetail.price = text.text.toString()
                        quoteDetail.beyond = false
                    }
                }
            }
        }
    }
}
