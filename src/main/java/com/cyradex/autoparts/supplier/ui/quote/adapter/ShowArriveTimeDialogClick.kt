/*
 * On click, hands the QuoteDetail tagged on target to the adapter's showSelectArriveTimeDialog
 * together with root's text_brand_wl_result and et_brand_time views, so the dialog receives the
 * item and those two views; a click before a tag is set does nothing.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.beans.QuoteDetail

internal class ShowArriveTimeDialogClick(
    private val target: TextView,
    private val adapter: WriteQuotePagerAdapter,
    private val root: View
) : () -> Unit {
    override fun invoke() {
        if (target.tag != null) {
            val quoteDetail = target.tag as QuoteDetail
            adapter.showSelectArriveTimeDialog(
                quoteDetail, root.findViewById<TextView>(R.id.text_brand_wl_result),
                root.findViewById<TextInputEditText>(R.id.et_brand_time)
            )
        }
    }
}
