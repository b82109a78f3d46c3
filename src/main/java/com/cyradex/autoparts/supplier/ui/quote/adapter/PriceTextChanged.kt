/*
 * Re-evaluates a quote price against a limit each time its field changes, storing the text on the
 * QuoteDetail tagged on that field and recolouring root's divider to show whether the value
 * breaches the limit. The adapter's isQuoteStatus decides the flag: 0 sets error, and anything
 * else sets beyond. The limit is priceLimit, given at construction, unless the tagged item is
 * price-controlled, in which case its own limitPrice is used.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.graphics.Color
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.toDouble2
import com.cyradex.autoparts.supplier.beans.QuoteDetail
import com.cyradex.autoparts.utils.CommonUtil

internal class PriceTextChanged(
    private val text: TextInputEditText,
    private val adapter: WriteQuotePagerAdapter,
    private val priceLimit: String,
    private val root: View
) : (CharSequence?, Int, Int, Int) -> Unit {
    /**
     * Only s feeds the comparisons, while the stored strings come from text.text; a null tag skips
     * everything.
     */
    override fun invoke(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (text.tag != null) {
            val quoteDetail = text.tag as QuoteDetail
            when {
                adapter.isQuoteStatus == 0 -> {
                    if (priceLimit != "无") {//有限价
                        if ((priceLimit).toDouble2() > 0) {
                            // By precedence this groups as (s above priceLimit without control) or
                            // (control, s above limitPrice, and limitPrice not empty). For
                            // example, a controlled item with limitPrice 50 and typed "60" lands
                            // here whatever priceLimit is, as long as priceLimit is above 0 and
                            // not 无.
                            if (s.toString().toDouble2() > priceLimit.toDouble2() && !quoteDetail.isPriceControl || quoteDetail.isPriceControl && s.toString().toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice)) {//未控价时超出平台限价，或控价时超出控价
                                root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EB1D1E"))
                                // price is not updated here, so an over-limit entry leaves the
                                // previously accepted price on the item.
                                quoteDetail.error = true
                            } else {
                                // Only the literal strings "0" and "0.00" count as zero.
                                quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                                root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                quoteDetail.price = text.text.toString()
                                quoteDetail.error = false
                            }
                        } else {
                            quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                            root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                            quoteDetail.price = text.text.toString()
                            quoteDetail.error = false
                        }
                    } else {
                        // The 无 limit skips validation and accepts any text.
                        quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                        root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                        quoteDetail.price = text.text.toString()
                        quoteDetail.error = false
                    }
                }
                else -> {
                    if (priceLimit != "无") {//有限价
                        if ((priceLimit).toDouble2() > 0) {
                            if (s.toString().toDouble2() > priceLimit.toDouble2() && !quoteDetail.isPriceControl || quoteDetail.isPriceControl && s.toString().toDouble2() > quoteDetail.limitPrice && CommonUtil.isNotEmpty(quoteDetail.limitPrice)) {
                                root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EB1D1E"))
                                // Here the over-limit text is saved as the price and beyond is
                                // set, without touching zero.
                                quoteDetail.price = text.text.toString()
                                quoteDetail.beyond = true
                            } else {
                                quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                                root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                                quoteDetail.price = text.text.toString()
                                quoteDetail.beyond = false
                            }
                        } else {
                            quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                            root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                            quoteDetail.price = text.text.toString()
                            quoteDetail.beyond = false
                        }
                    } else {
                        quoteDetail.zero = text.text.toString() == "0" || text.text.toString() == "0.00"
                        root.findViewById<View>(R.id.divider).setBackgroundColor(Color.parseColor("#EEEEEE"))
                        quoteDetail.price = text.text.toString()
                        quoteDetail.beyond = false
                    }
                }
            }
        }
    }
}
