/*
 * Runs on each text change of a price field whose tag holds a QuoteDetail, and writes the price
 * and a state flag back to that detail. The adapter's isQuoteStatus picks the flag an over-limit
 * price sets: isError when it is 0, isBeyond otherwise. The dash_line_3 view under root shows the
 * outcome, red when over and grey when not. The ceiling string is fixed for the watcher, while the
 * detail's price control fields are read on every change.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.graphics.Color
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.extentions.toDouble2
import com.cyradex.autoparts.supplier.beans.QuoteDetail
import com.cyradex.autoparts.utils.CommonUtil

// Validates the entered price against the ceiling (or the limit price when price control is on)
// and marks the dash line red when it is exceeded.
internal class PriceTextWatcher(
    private val priceInput: TextInputEditText,
    private val adapter: WriteQuotePagerAdapter,
    private val ceiling: String,
    private val root: View
) : ((CharSequence?, Int, Int, Int) -> Unit) {


    /**
     * The arguments start, before and count are unused; s drives the limit test while the stored
     * price is read from priceInput.
     */
    override fun invoke(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (priceInput.tag != null) {
            val detail = priceInput.tag as QuoteDetail
            // Status 0: an over-limit price sets isError and is not stored, so detail.price keeps
            // its last accepted value.
            if (adapter.isQuoteStatus == 0) {
                // The limit test runs only when ceiling is not 无 and parses above 0; otherwise
                // every value is accepted.
                if (ceiling != "无") {
                    if (ceiling.toDouble2() > 0.0) {
                        // Without price control the ceiling is the limit; with it, limitPrice is
                        // used instead when not empty, though ceiling must still be positive.
                        // Example: ceiling 100, limitPrice 80, price control on, input 90 is over;
                        // with control off the same input is accepted.
                        if ((s.toString().toDouble2() > ceiling.toDouble2() && !detail.isPriceControl)
                            || (detail.isPriceControl
                                    && s.toString().toDouble2() > detail.limitPrice
                                    && CommonUtil.isNotEmpty(detail.limitPrice))
                        ) {
                            root.findViewById<View>(R.id.dash_line_3)
                                .setBackgroundColor(Color.parseColor("#EB1D1E"))
                            detail.isError = true
                        } else {
                            // isZero is true only for the exact texts "0" or "0.00", so "0.0" or
                            // "00" leave it false.
                            detail.isZero =
                                priceInput.text.toString() == "0" || priceInput.text.toString() == "0.00"
                            root.findViewById<View>(R.id.dash_line_3)
                                .setBackgroundColor(Color.parseColor("#EEEEEE"))
                            detail.price = priceInput.text.toString()
                            detail.isError = false
                        }
                    } else {
                        detail.isZero =
                            priceInput.text.toString() == "0" || priceInput.text.toString() == "0.00"
                        root.findViewById<View>(R.id.dash_line_3)
                            .setBackgroundColor(Color.parseColor("#EEEEEE"))
                        detail.price = priceInput.text.toString()
                        detail.isError = false
                    }
                } else {
                    detail.isZero =
                        priceInput.text.toString() == "0" || priceInput.text.toString() == "0.00"
                    root.findViewById<View>(R.id.dash_line_3)
                        .setBackgroundColor(Color.parseColor("#EEEEEE"))
                    detail.price = priceInput.text.toString()
                    detail.isError = false
                }
            } else {
                // Other statuses run the same test, but an over-limit price is still stored and
                // flagged by isBeyond instead of isError.
                if (ceiling != "无") {
                    if (ceiling.toDouble2() > 0.0) {
                        if ((s.toString().toDouble2() > ceiling.toDouble2() && !detail.isPriceControl)
                            || (detail.isPriceControl
                                    && s.toString().toDouble2() > detail.limitPrice
                                    && CommonUtil.isNotEmpty(detail.limitPrice))
                        ) {
                            root.findViewById<View>(R.id.dash_line_3)
                                .setBackgroundColor(Color.parseColor("#EB1D1E"))
                            // isZero is not updated on this path, so it keeps its previous value.
                            detail.price = priceInput.text.toString()
                            detail.isBeyond = true
                        } else {
                            detail.isZero =
                                priceInput.text.toString() == "0" || priceInput.text.toString() == "0.00"
                            root.findViewById<View>(R.id.dash_line_3)
                                .setBackgroundColor(Color.parseColor("#EEEEEE"))
                            detail.price = priceInput.text.toString()
                            detail.isBeyond = false
                        }
                    } else {
                        detail.isZero =
                            priceInput.text.toString() == "0" || priceInput.text.toString() == "0.00"
                        root.findViewById<View>(R.id.dash_line_3)
                            .setBackgroundColor(Color.parseColor("#EEEEEE"))
                        detail.price = priceInput.text.toString()
                        detail.isBeyond = false
                    }
                } else {
                    detail.isZero =
                        priceInput.text.toString() == "0" || priceInput.text.toString() == "0.00"
                    root.findViewById<View>(R.id.dash_line_3)
                        .setBackgroundColor(Color.parseColor("#EEEEEE"))
                    detail.price = priceInput.text.toString()
                    detail.isBeyond = false
                }

            }
        }
    }

}
