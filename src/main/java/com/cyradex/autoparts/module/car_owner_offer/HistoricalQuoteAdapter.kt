/*
 * Binds each historical quote to a row showing price, quoter name and date, with a draft label and
 * a highlighted name colour. Rows are recycled, so every bind sets both states of the label and of
 * the colour.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.car.HistoricalQuoteBean
import com.cyradex.autoparts.view.ObservableScrollView
import java.util.HashSet

class HistoricalQuoteAdapter: BaseQuickAdapter<HistoricalQuoteBean, BaseViewHolder>(R.layout.item_historical_quote){
    private val observerList = HashSet<ObservableScrollView>()

    override fun convert(helper: BaseViewHolder, item: HistoricalQuoteBean) {
        helper.setText(R.id.tv_price, item.totalPrice)
            .setText(R.id.tv_offerer, item.quoteName)
            .setText(R.id.tv_historical_quote_time, item.quoteDate)
        // A quoteStatus of 1 hides the draft label, and any other value, such as 0, shows it.
        if(item.quoteStatus == 1) {
            helper.setVisible(R.id.tv_draft, false)
        } else {
            helper.setVisible(R.id.tv_draft, true)
        }
        val offerer = helper.getView<TextView>(R.id.tv_offerer)
        // The name's original colours are saved on the view on its first bind only. A recycled row
        // that was turned red can then return to them when ifSameQuoteName is not 1.
        if (offerer.getTag(R.id.tv_offerer) == null) {
            offerer.setTag(R.id.tv_offerer, offerer.textColors)
        }
        if(item.ifSameQuoteName == 1) {
            helper.setTextColor(R.id.tv_offerer, ContextCompat.getColor(mContext, R.color.red_23300))
        } else {
            offerer.setTextColor(offerer.getTag(R.id.tv_offerer) as ColorStateList)
        }

    }

}
