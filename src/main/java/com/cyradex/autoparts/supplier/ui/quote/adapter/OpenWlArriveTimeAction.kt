/*
 * When invoked, asks WriteQuotePagerAdapter to show its arrival-time dialog for the QuoteDetail in
 * the text view's tag, passing the text_open_wl_result and et_open_time views found under root; a
 * null tag makes it do nothing.
 */
package com.cyradex.autoparts.supplier.ui.quote.adapter

import android.view.View
import android.widget.TextView
import com.cyradex.autoparts.R
import com.cyradex.autoparts.supplier.beans.QuoteDetail

internal class OpenWlArriveTimeAction(
    private val textView: TextView,
    private val adapter: WriteQuotePagerAdapter,
    private val root: View
) : (() -> Unit) {

    override fun invoke() {
        if (textView.tag != null) {
            val detail = textView.tag as QuoteDetail
            adapter.showSelectArriveTimeDialog(
                detail,
                root.findViewById(R.id.text_open_wl_result),
                root.findViewById(R.id.et_open_time)
            )

        }

    }

}
