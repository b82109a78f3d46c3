/*
 * Binds the same quotation items as PreviewLeftAdapter in a narrower row: part name with OE
 * number, count, quoted price, labour fee and remarks. It leaves out the supplier price and markup
 * rate.
 */
package com.cyradex.autoparts.module.car_owner_offer

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyradex.autoparts.R
import com.cyradex.autoparts.beans.enquiry.OwnerQuoteQuotation
import com.cyradex.autoparts.view.ObservableScrollView

class PreviewRightAdapter(dataBean: List<OwnerQuoteQuotation>) :
    BaseQuickAdapter<OwnerQuoteQuotation, BaseViewHolder>(R.layout.activity_preview_right_item,dataBean) {


    override fun convert(helper: BaseViewHolder, item: OwnerQuoteQuotation) {

        // When an OEM is present, it is added on its own line after the part name, prefixed with
        // OE:.
        if(TextUtils.isEmpty(item.oem)){
            helper.setText(R.id.preview_item_name, item.partName)
        }else{
            helper.setText(R.id.preview_item_name, item.partName+ "\nOE:" + item.oem)
        }

        // A null quotePrice is shown as "0".
        helper.setText(R.id.preview_item_num, item.count.toString())
            .setText(R.id.preview_item_money, (item.quotePrice ?: "0").toString())
            .setText(R.id.preview_item_service_money, item.hourlyWage.toString())
            .setText(R.id.preview_item_note, item.remarks)

        val scrollView = helper.getView<ObservableScrollView>(R.id.sc_rl_content)

        // The remark label and the note text are hidden or shown together. Both branches set them,
        // so recycled rows reset.
        if(item.remarks.isEmpty()){
            helper.getView<TextView>(R.id.preview_item_remark).visibility = View.GONE
            helper.getView<TextView>(R.id.preview_item_note).visibility = View.GONE
        }else{
            helper.getView<TextView>(R.id.preview_item_remark).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.preview_item_note).visibility = View.VISIBLE
        }
    }
}
